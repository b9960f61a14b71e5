// Stand-in for the ByteDance APM (performance monitoring) SDK: its default transport.
package com.bytedance.apm.net;

import com.bytedance.services.apm.api.IHttpService;

public class DefaultHttpServiceImpl implements IHttpService {
}
