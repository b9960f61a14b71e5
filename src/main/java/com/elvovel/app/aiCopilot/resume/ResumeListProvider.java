/*
 * Callback-based source of resumes: an implementer hands the resume list to the given function.
 */
package com.elvovel.app.aiCopilot.resume;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import kotlin.Unit;

public interface ResumeListProvider {
    void getResumeList(@NonNull Function1<? super List<AIResumeCopilot.Resume>, Unit> callback);
}
