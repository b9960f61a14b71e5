/*
 * Shows a list of developer-tool rows in a RecyclerView, picking each row's layout from its item's
 * type value. setDataList stores the items and one shared listener, getItemViewType maps each item
 * to its DevUtilItemType value, onCreateViewHolder inflates the layout for that value, and
 * onBindViewHolder fills it and attaches a per-row handler. Each handler first runs the item's own
 * callback, if set, with a Context. It then passes the item to the shared listener, so the
 * listener always runs after the item's callback has acted.
 */
package com.elvovel.app.nc_devutil;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_devtuil.R;
import com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeDivideBinding;
import com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeInputBinding;
import com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeJumpBinding;
import com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeShowBinding;
import com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeSwitchBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DevUtilDevItem;
import unnamed.DevUtilInputItem;
import unnamed.DevUtilJumpItem;
import unnamed.DevUtilShowItem;
import unnamed.DevUtilSwitchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class DevItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setDataList copies the caller's elements in with addAll, so later
     * changes to the caller's list reach the rows only through another setDataList call.
     */
    private final ArrayList<DevUtilDevItem> items = new ArrayList<>();
    /**
     * May be null, in which case every handler skips it. Handlers read this field when a click
     * happens, not when the row is bound.
     */
    private Function1<? super DevUtilDevItem, Unit> onItemClickListener;

    /**
     * Holder for DIVIDE rows. onBindViewHolder has no DIVIDE branch, so these rows keep the layout
     * exactly as inflated.
     */
    public final class DivideViewHolder extends RecyclerView.ViewHolder {
        private final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeDivideBinding binding;

        public DivideViewHolder(View view) {
            super(view);
            binding = ItemDevUtilTypeDivideBinding.bind(view);
        }

        public final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeDivideBinding getBinding() {
            return this.binding;
        }
    }

    public final class InputViewHolder extends RecyclerView.ViewHolder {
        private final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeInputBinding binding;

        public InputViewHolder(View view) {
            super(view);
            binding = ItemDevUtilTypeInputBinding.bind(view);
        }

        public final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeInputBinding getBinding() {
            return this.binding;
        }
    }

    public final class JumpViewHolder extends RecyclerView.ViewHolder {
        private final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeJumpBinding binding;

        public JumpViewHolder(View view) {
            super(view);
            binding = ItemDevUtilTypeJumpBinding.bind(view);
        }

        public final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeJumpBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Used for both SHOW and CLOSE rows. The two differ only in the styling onCreateViewHolder
     * applies when it creates a CLOSE row.
     */
    public final class ShowViewHolder extends RecyclerView.ViewHolder {
        private final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeShowBinding binding;

        public ShowViewHolder(View view) {
            super(view);
            binding = ItemDevUtilTypeShowBinding.bind(view);
        }

        public final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeShowBinding getBinding() {
            return this.binding;
        }
    }

    public final class SwitchViewHolder extends RecyclerView.ViewHolder {
        private final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeSwitchBinding binding;

        public SwitchViewHolder(View view) {
            super(view);
            binding = ItemDevUtilTypeSwitchBinding.bind(view);
        }

        public final com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeSwitchBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Jump row click: hands the view to ViewClickInjector, then runs getCbJump with the clicked
     * view's Context if it is set, then passes the item to the adapter-wide listener.
     */
    private static final void handleJumpClick$lambda$1(DevUtilJumpItem devUtilJumpItem, DevItemAdapter devItemAdapter, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Function1<Context, Unit> cbJump = devUtilJumpItem.getCbJump();
        if (cbJump != null) {
            Context context = view.getContext();
            cbJump.invoke(context);
        }
        Function1<? super DevUtilDevItem, Unit> function1 = devItemAdapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(devUtilJumpItem);
        }
    }

    /**
     * Input row action: reads the field's text at click time rather than the item's text, so
     * whatever the user typed since binding is what cbInput receives.
     */
    private static final void handleInputClick$lambda$3(DevUtilInputItem devUtilInputItem, ItemDevUtilTypeInputBinding itemDevUtilTypeInputBinding, DevItemAdapter devItemAdapter, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Function2<Context, String, Unit> cbInput = devUtilInputItem.getCbInput();
        if (cbInput != null) {
            Context context = view.getContext();
            cbInput.invoke(context, String.valueOf(itemDevUtilTypeInputBinding.input.getText()));
        }
        Function1<? super DevUtilDevItem, Unit> function1 = devItemAdapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(devUtilInputItem);
        }
    }

    /**
     * Same order as the jump handler: the injector call, then the item's cbShow with the view's
     * Context, then the shared listener.
     */
    private static final void handleShowClick$lambda$5(DevUtilShowItem devUtilShowItem, DevItemAdapter devItemAdapter, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Function1<Context, Unit> cbShow = devUtilShowItem.getCbShow();
        if (cbShow != null) {
            Context context = view.getContext();
            cbShow.invoke(context);
        }
        Function1<? super DevUtilDevItem, Unit> function1 = devItemAdapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(devUtilShowItem);
        }
    }

    /**
     * Gets its Context from the row's binding root rather than from the CompoundButton. It passes
     * the new checked value to cbSwitch before notifying the shared listener.
     */
    private static final void handleSwitchChecked$lambda$7(DevUtilSwitchItem devUtilSwitchItem, ItemDevUtilTypeSwitchBinding itemDevUtilTypeSwitchBinding, DevItemAdapter devItemAdapter, CompoundButton compoundButton, boolean z) {
        ViewClickInjector.compoundButtonOnChecked(null, compoundButton, z);
        Function2<Context, Boolean, Unit> cbSwitch = devUtilSwitchItem.getCbSwitch();
        if (cbSwitch != null) {
            Context context = itemDevUtilTypeSwitchBinding.getRoot().getContext();
            cbSwitch.invoke(context, Boolean.valueOf(z));
        }
        Function1<? super DevUtilDevItem, Unit> function1 = devItemAdapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(devUtilSwitchItem);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The item's type value doubles as the view type that onCreateViewHolder receives; for
        // example, a JUMP item yields 1, which inflates the jump layout.
        return this.items.get(i).getType().getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Branches on the holder's view type, then checks both the holder's class and the item's
        // class. If either cast fails, the row is left as it was, with no text or listener set.
        int itemViewType = viewHolder.getItemViewType();
        // CLOSE is handled with SHOW because onCreateViewHolder builds a ShowViewHolder for both
        // values.
        if (itemViewType == DevUtilItemType.SHOW.getValue() || itemViewType == DevUtilItemType.CLOSE.getValue()) {
            ShowViewHolder showViewHolder = viewHolder instanceof ShowViewHolder ? (ShowViewHolder) viewHolder : null;
            if (showViewHolder != null) {
                ItemDevUtilTypeShowBinding binding = showViewHolder.getBinding();
                DevUtilDevItem item = this.items.get(i);
                DevUtilShowItem showItem = item instanceof DevUtilShowItem ? (DevUtilShowItem) item : null;
                if (showItem != null) {
                    binding.content.setText(showItem.getText());
                    // The listener is replaced on every bind, so a recycled row calls back with
                    // the item now at that position, not the one it showed before.
                    binding.getRoot().setOnClickListener(view -> handleShowClick$lambda$5(showItem, this, view));
                }
            }
        } else if (itemViewType == DevUtilItemType.SWITCH.getValue()) {
            SwitchViewHolder switchViewHolder = viewHolder instanceof SwitchViewHolder ? (SwitchViewHolder) viewHolder : null;
            if (switchViewHolder != null) {
                ItemDevUtilTypeSwitchBinding binding = switchViewHolder.getBinding();
                DevUtilDevItem item = this.items.get(i);
                DevUtilSwitchItem switchItem = item instanceof DevUtilSwitchItem ? (DevUtilSwitchItem) item : null;
                if (switchItem != null) {
                    // The listener left from a recycled row is dropped before the checked state is
                    // set, so setChecked fires no callback, neither that row's nor this one's.
                    binding.switchBtn.setOnCheckedChangeListener(null);
                    binding.switchBtn.setChecked(switchItem.getDefaultChecked());
                    binding.content.setText(switchItem.getText());
                    // The switch's own checked state is not written back to the item, so
                    // rebinding restores getDefaultChecked().
                    binding.switchBtn.setOnCheckedChangeListener((compoundButton, z) -> handleSwitchChecked$lambda$7(switchItem, binding, this, compoundButton, z));
                }
            }
        } else if (itemViewType == DevUtilItemType.JUMP.getValue()) {
            JumpViewHolder jumpViewHolder = viewHolder instanceof JumpViewHolder ? (JumpViewHolder) viewHolder : null;
            if (jumpViewHolder != null) {
                ItemDevUtilTypeJumpBinding binding = jumpViewHolder.getBinding();
                DevUtilDevItem item = this.items.get(i);
                DevUtilJumpItem jumpItem = item instanceof DevUtilJumpItem ? (DevUtilJumpItem) item : null;
                if (jumpItem != null) {
                    binding.content.setText(jumpItem.getText());
                    CharSequence desc = jumpItem.getDesc();
                    // The description is shown only for non-empty text and is otherwise set to
                    // gone. This way a recycled row never shows the previous item's description,
                    // and an empty one takes no space.
                    if (desc != null && desc.length() != 0) {
                        binding.desc.setText(jumpItem.getDesc());
                        ViewUtils.visible(binding.desc);
                    } else {
                        ViewUtils.gone(binding.desc);
                    }
                    binding.getRoot().setOnClickListener(view -> handleJumpClick$lambda$1(jumpItem, this, view));
                }
            }
        } else if (itemViewType == DevUtilItemType.INPUT.getValue()) {
            InputViewHolder inputViewHolder = viewHolder instanceof InputViewHolder ? (InputViewHolder) viewHolder : null;
            if (inputViewHolder != null) {
                ItemDevUtilTypeInputBinding binding = inputViewHolder.getBinding();
                DevUtilDevItem item = this.items.get(i);
                DevUtilInputItem inputItem = item instanceof DevUtilInputItem ? (DevUtilInputItem) item : null;
                if (inputItem != null) {
                    String desc = inputItem.getDesc();
                    // Hint and text are written only when non-null. A recycled row whose new item
                    // returns null here keeps the hint or text from the item it showed before.
                    if (desc != null) {
                        binding.input.setHint(desc);
                    }
                    String text = inputItem.getText();
                    if (text != null) {
                        binding.input.setText(text);
                    }
                    // Only the action button carries the listener, so tapping elsewhere on the row
                    // does nothing.
                    binding.btnAction.setOnClickListener(view -> handleInputClick$lambda$3(inputItem, binding, this, view));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false: the parent supplies layout params, and RecyclerView
        // attaches the view itself.
        if (i == DevUtilItemType.JUMP.getValue()) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_jump, viewGroup, false);
            return new JumpViewHolder(inflate);
        } else if (i == DevUtilItemType.SWITCH.getValue()) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_switch, viewGroup, false);
            return new SwitchViewHolder(inflate2);
        } else if (i == DevUtilItemType.INPUT.getValue()) {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_input, viewGroup, false);
            return new InputViewHolder(inflate3);
        } else if (i == DevUtilItemType.SHOW.getValue()) {
            View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_show, viewGroup, false);
            return new ShowViewHolder(inflate4);
        } else if (i == DevUtilItemType.DIVIDE.getValue()) {
            View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_divide, viewGroup, false);
            return new DivideViewHolder(inflate5);
        } else if (i != DevUtilItemType.CLOSE.getValue()) {
            // Any value other than the six enum values throws, so a new DevUtilItemType constant
            // needs its own branch here.
            throw new IllegalArgumentException();
        } else {
            // CLOSE reuses the show layout, styled as a centered red button
            com.elvovel.app.nc_devtuil.databinding.ItemDevUtilTypeShowBinding bind = ItemDevUtilTypeShowBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dev_util_type_show, viewGroup, false));
            // Centers the label within the row.
            bind.getRoot().setGravity(Gravity.CENTER);
            // White label text on the common red background, fetched by id from the UI library's
            // resources.
            TextView textView = bind.content;
            ValuesUtils.Companion companion = ValuesUtils.Companion;
            textView.setTextColor(companion.getColor(R.color.white));
            bind.getRoot().setBackground(companion.getDrawableById(com.elvovel.app.nowcoderuilibrary.R.color.common_red));
            LinearLayoutCompat root = bind.getRoot();
            // ShowViewHolder binds the same root again; the gravity, colour and background set
            // above stay on the views.
            return new ShowViewHolder(root);
        }
    }

    /**
     * Replaces the whole list and the listener together, and reports the whole data set changed, so
     * a shorter or longer list shows just its own rows.
     */
    public final void setDataList(List<? extends DevUtilDevItem> dataList, Function1<? super DevUtilDevItem, Unit> function1) {
        // Assigned before the notify, although handlers read it at click time, so rows not yet
        // rebound use the new listener too.
        this.onItemClickListener = function1;
        this.items.clear();
        this.items.addAll(dataList);
        // A full refresh rebinds every visible row, which also replaces each row's per-item
        // listener.
        notifyDataSetChanged();
    }
}
