/*
 * Factory contract that builds a non-null RefreshFooter from a non-null Context and the
 * RefreshLayout that will hold it.
 */
package unnamed;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterCreator {

    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context paramContext, @NonNull RefreshLayout paramRefreshLayout);

}
