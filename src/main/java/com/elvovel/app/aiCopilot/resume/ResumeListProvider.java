package com.elvovel.app.aiCopilot.resume;

import java.util.List;

import unnamed.Function1;
import unnamed.NonNull;
import unnamed.Unit;

/**
 * Supplies the user's resumes asynchronously; the list arrives through the callback, not as a
 * return value.
 */
public interface ResumeListProvider {
    void getResumeList(@NonNull Function1<? super List<AIResumeCopilot.Resume>, Unit> callback);
}
