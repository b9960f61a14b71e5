package com.elvovel.app.florida.utils;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** A picked résumé that can't be opened reads as nothing, not as an empty file to upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadFileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileThatCannotBeOpenedReadsAsNull() {
        assertNull(UploadFileUtil.readFileToByte(new File(folder.getRoot(), "resume.pdf")));
    }
}
