/*
 * Gives typed access to the views of the fragment_np_message_session layout, including its filter
 * texts, a load-more list inside a refresh layout, a search icon and a top indicator. inflate
 * builds the view tree and passes its root to bind, attaching it to the parent only when asked.
 * bind finds the ten required children in a fixed order, throws an exception naming the first
 * missing id, and otherwise casts the root to ConstraintLayout for the private constructor.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowpick.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNpMessageSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView conversationFilterText;

  @NonNull
  public final TextView conversationJobText;

  @NonNull
  public final TextView conversationUnreadText;

  @NonNull
  public final View fillView;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * Bound from load_more_rv; bind gives it the type LoadMoreRecyclerView, so a plain RecyclerView
   * under this id would fail the implicit cast instead of being bound.
   */
  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MagicIndicator sessionTopIndicator;

  @NonNull
  public final RelativeLayout tabBarLayout;

  /**
   * The order of the arguments in bind must match this parameter list, because the three TextView
   * parameters and the two RelativeLayout parameters could be swapped and still compile.
   */
  private FragmentNpMessageSessionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView conversationFilterText, @NonNull TextView conversationJobText,
      @NonNull TextView conversationUnreadText, @NonNull View fillView,
      @NonNull RelativeLayout filterLayout, @NonNull LoadMoreRecyclerView loadMoreRecyclerView,
      @NonNull NCRefreshLayout refreshLayout, @NonNull ImageView searchIcon,
      @NonNull MagicIndicator sessionTopIndicator, @NonNull RelativeLayout tabBarLayout) {
    this.rootLayout = rootLayout;
    this.conversationFilterText = conversationFilterText;
    this.conversationJobText = conversationJobText;
    this.conversationUnreadText = conversationUnreadText;
    this.fillView = fillView;
    this.filterLayout = filterLayout;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.sessionTopIndicator = sessionTopIndicator;
    this.tabBarLayout = tabBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNpMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpMessageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_np_message_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpMessageSessionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break jumps here to the code that builds the error, with id still set to the failed
    // lookup; for example, a missing ncRefresh leaves id equal to R.id.ncRefresh.
    missingId: {
      id = R.id.conversation_filter_tv;
      TextView conversationFilterText = ViewBindings.findChildViewById(rootView, id);
      if (conversationFilterText == null) {
        break missingId;
      }

      id = R.id.conversation_job_tv;
      TextView conversationJobText = ViewBindings.findChildViewById(rootView, id);
      if (conversationJobText == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadText == null) {
        break missingId;
      }

      // The candidates binding uses the same R.id.fill constant, but each bind searches only under
      // its own root, so the two layouts do not interfere.
      id = R.id.fill;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.load_more_rv;
      LoadMoreRecyclerView loadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.ncRefresh;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.session_top_button;
      MagicIndicator sessionTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sessionTopIndicator == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RelativeLayout tabBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentNpMessageSessionBinding((ConstraintLayout) rootView,
          conversationFilterText, conversationJobText, conversationUnreadText, fillView,
          filterLayout, loadMoreRecyclerView, refreshLayout, searchIcon, sessionTopIndicator,
          tabBarLayout);
    }
    // Reached only through a break, so the message names the first id in lookup order that has no
    // matching view under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
