// Stand-in for the Aliyun Sophix hot-fix SDK: no patches are ever loaded. Patch load results.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
