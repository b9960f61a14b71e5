/*
 * Supplies a view pager with fragments taken in order from the list given to the constructor. Both
 * the page count and the page content come straight from that list, so changing it needs a
 * notifyDataSetChanged call.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.adapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SuppressLint({"WrongConstant"})
public final class WrongQuestionFragmentAdapter extends FragmentStatePagerAdapter {
   @NotNull
   private final List<Fragment> datas;

   public WrongQuestionFragmentAdapter(@NotNull FragmentManager fm, @NotNull List<? extends Fragment> datas) {
      // Mode 1 is the library's resume-only-current-fragment behaviour, so only the visible page
      // is resumed. Passing the raw int is why the lint check is suppressed on the class.
      super(fm, 1);
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(datas, "datas");
      this.datas = (List<Fragment>) datas;
   }

   @Override
   public int getCount() {
      return this.datas.size();
   }

   @NotNull
   public final List<Fragment> getDatas() {
      return this.datas;
   }

   @Override
   @NotNull
   public Fragment getItem(int position) {
      return this.datas.get(position);
   }
}
