/*
 * Binds a feed header that prompts the user to complete their resume. Its go button opens
 * MyResumeActivity. Its cancel button records the current user as having closed the prompt and
 * then removes the header from the list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobResumeComplete;

public final class IncompleteResumeHeaderAdapter extends FeedItemBinder<JobResumeComplete> {

    public IncompleteResumeHeaderAdapter() {
        super(null);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.layout_header_need_complete_resume;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull JobResumeComplete jobResumeComplete) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(jobResumeComplete, "data");
        super.convert(baseViewHolder, jobResumeComplete);

        // The context is taken from the item's root view. When it is null, neither button gets a
        // listener, so both taps do nothing.
        final Context c = baseViewHolder.itemView.getRootView().getContext();
        if (c != null) {
            ((TextView)baseViewHolder.getView(R.id.tv_header_need_complete_resume_go)).setOnClickListener(view -> {
                // Reports the click to the GrowingIO auto-tracking SDK before the app handles it.
                ViewClickInjector.viewOnClick(null, view);
                // open the resume editor
                Context context = c;
				context.startActivity(new Intent(context, MyResumeActivity.class));

            });

            ((TextView)baseViewHolder.getView(R.id.tv_header_need_complete_resume_cancel)).setOnClickListener(view -> {
                ViewClickInjector.viewOnClick(null, view);
                // The current user id is converted to a string before being added to
                // FilterTagTransformer's closed-prompt record.
                FilterTagTransformer.Companion.addClosedResumeCompleteUser(String.valueOf(UserInfoManager2.INSTANCE.getUserId()));
                // Removes position 0, which is this header only if the header is the adapter's
                // first item.
                getAdapter().removeAt(0);
            });
        }
    }
}
