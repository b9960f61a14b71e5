/*
 * Binds one RCTypeDebugItem to a list row built from R.layout.item_debug_rc_type. The adapter
 * takes the layout id and a view holder creator from the model, then calls bindData. bindData
 * writes the rc type, the entity class name, and two flags that show whether a cement class and
 * any provider classes are present. The model keeps the same item for its whole lifetime.
 */
package com.elvovel.app.nc_feed.debug.rcType;

import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nc_feed.databinding.ItemDebugRcTypeBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RCTypeDebugItemModel extends CementModel<RCTypeDebugItemModel.ViewHolder> {
    @NotNull
    private final RCTypeDebugItem data;
    /**
     * ViewHolder is an inner class and needs an enclosing model, so the creator lambda passes this
     * model in and the holder is built with model.new.
     */
    private static final ViewHolder createViewHolder(RCTypeDebugItemModel model, View itemView) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return model.new ViewHolder(itemView);
    }

    public RCTypeDebugItemModel(@NotNull RCTypeDebugItem data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final RCTypeDebugItem getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_debug_rc_type;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call returns a new lambda that captures this model.
        return (View itemView) -> RCTypeDebugItemModel.createViewHolder(this, itemView);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // getMBinding is typed to ItemDebugRcTypeBinding through the view holder's generic
        // parameter.
        ItemDebugRcTypeBinding binding = holder.getMBinding();
        binding.tvRcType.setText(String.valueOf(this.data.getRcType()));
        TextView entityNameView = binding.tvEntityName;
        Class<?> entityClass = this.data.getEntityClass();
        CharSequence entityName = (entityClass == null ? null : entityClass.getSimpleName());
        textViewEntity(entityNameView, entityName);
        TextView cementFlagView = binding.tvCementFlag;
        Class<?> cementClass = this.data.getCementClass();
        CharSequence cementName = (cementClass == null ? null : cementClass.getSimpleName());
        // A named class such as java.util.HashMap shows the escaped mark character; a null class,
        // or an anonymous one whose simple name is empty, shows "-".
        cementFlagView.setText((cementName == null || cementName.length() == 0 ? "-" : "\u2705"));
        TextView providerFlagView = binding.tvProviderFlag;
        Collection<Class<?>> providerClasses = this.data.getProviderClass();
        // The provider flag makes the same choice between "-" and the mark, based on whether the
        // set is null or empty.
        providerFlagView.setText((providerClasses == null || providerClasses.isEmpty() ? "-" : "\u2705"));
    }

    private void textViewEntity(TextView entityNameView, CharSequence entityName) {
        Class<?> entityClass = this.data.getEntityClass();
        // entityName comes from the same getter, so the non-empty branch shows that simple name
        // again; a null or empty name, as for an anonymous class, shows "-".
        entityNameView.setText((entityName == null || entityName.length() == 0 ? "-" : (entityClass != null ? entityClass.getSimpleName() : null)));
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemDebugRcTypeBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

}
