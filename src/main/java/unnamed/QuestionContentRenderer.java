package unnamed;

import android.view.View;

import com.elvovel.app.florida.models.callback.OpenWebViewJavascriptInterface;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

/**
 * Renders question HTML (a stem or a reference answer) into a NowcoderWebView through the common
 * question HTML template, with dark colours in night mode.
 */
public final class QuestionContentRenderer {
    public static final QuestionContentRenderer INSTANCE = new QuestionContentRenderer();

    private QuestionContentRenderer() {
    }

    /** Scripts on, images open through the "imageListener" bridge, no scroll bars. */
    public void initQuestionContentWebView(NowcoderWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        // HTML reaches this object by the name "imageListener"; the name has to match what the
        // page script calls.
        webView.addJavascriptInterface(new OpenWebViewJavascriptInterface(webView.getContext()), "imageListener");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    public void showQuestionContent(String content, NowcoderWebView webView) {
        // Night mode is read on every call; in day mode both colours stay null.
        boolean night = NightModeHelper.INSTANCE.isNight();
        NcHtmlTemplateHelper.Companion.showTemplate(webView, new NcHtmlTemplateHelper.NcHtmlTemplateConfig(
                content, night ? "#CCCCCC" : null, null, night ? "#000000" : null, night, false));
        // Made visible here, so callers may keep the view hidden until content arrives.
        webView.setVisibility(View.VISIBLE);
    }
}
