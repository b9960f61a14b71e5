// Stand-in for the ByteDance APM (performance monitoring) SDK: the transport it reports through.
package com.bytedance.services.apm.api;

public interface IHttpService {
}
