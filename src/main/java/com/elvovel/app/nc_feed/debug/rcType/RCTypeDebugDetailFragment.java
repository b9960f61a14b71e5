/*
 * Shows the details of one RCTypeDebugItem on a debug screen. Companion.newInstance stores the
 * item in the fragment's arguments under "detail". When the base class calls processLogic,
 * loadData reads the item back and fills the bound views: the rc type, the name and package of the
 * entity class and of the cement class, and one inflated row per provider class. The fragment also
 * implements Dismissible: it reports itself as the current fragment and passes dismiss to the
 * interface's default implementation.
 */
package com.elvovel.app.nc_feed.debug.rcType;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvovel.app.nc_feed.databinding.FragmentDebugRcTypeDetailBinding;
import com.elvovel.app.nc_feed.databinding.ItemDebugRcTypeDetailBinding;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Dismissible;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nRCTypeDebugDetailFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RCTypeDebugDetailFragment.kt\ncom/nowcoder/app/nc_feed/debug/rcType/RCTypeDebugDetailFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,63:1\n1863#2,2:64\n*S KotlinDebug\n*F\n+ 1 RCTypeDebugDetailFragment.kt\ncom/nowcoder/app/nc_feed/debug/rcType/RCTypeDebugDetailFragment\n*L\n45#1:64,2\n*E\n")
public final class RCTypeDebugDetailFragment extends BaseBindingFragment<FragmentDebugRcTypeDetailBinding> implements Dismissible {
    /**
     * Set at construction to this fragment; getCurrent hands it to the Dismissible default code.
     */
    @NotNull
    private final Fragment host = this;
    @NotNull
    public static final RCTypeDebugDetailFragment.Companion Companion = new RCTypeDebugDetailFragment.Companion(null);

    @Override
    public void processLogic() {
        // Runs the base logic first, then fills the views from the arguments.
        super.processLogic();
        this.loadData();
    }

    /**
     * Returns without touching any view when there are no arguments or no "detail" entry, so the
     * layout keeps its default texts.
     */
    private final void loadData() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("detail");
            if (parcelable != null) {
                // The cast assumes newInstance stored the value; a Parcelable of another type
                // under "detail" throws ClassCastException here.
                RCTypeDebugItem item = (RCTypeDebugItem)parcelable;
                ItemDebugRcTypeDetailBinding entityBaseBinding = this.getMBinding().vEntityBase;
                this.getMBinding().tvRcType.setText(String.valueOf(item.getRcType()));
                // For an entity class java.util.ArrayList, the name view shows "ArrayList" and the
                // package view shows "java.util"; a null class shows "-" in both.
                if (item.getEntityClass() != null) {
                    TextView entityNameView = entityBaseBinding.tvEntityName;
                    Class<?> entityClass = item.getEntityClass();
                    entityNameView.setText((entityClass == null ? null : entityClass.getSimpleName()));
                    TextView entityPackageView = entityBaseBinding.tvEntityPck;
                    Class<?> entityPackageClass = item.getEntityClass();
                    // getPackage may return null, in which case the package view is given null
                    // text and shows empty.
                    Package entityPackage = (entityPackageClass == null ? null : entityPackageClass.getPackage());
                    entityPackageView.setText((entityPackage == null ? null : entityPackage.getName()));
                }
                else {
                    entityBaseBinding.tvEntityName.setText("-");
                    entityBaseBinding.tvEntityPck.setText("-");
                }
                // The cement class fills the vEntityStream row by the same rules as the entity row
                // above.
                if (item.getCementClass() != null) {
                    TextView cementNameView = this.getMBinding().vEntityStream.tvEntityName;
                    Class<?> cementClass = item.getCementClass();
                    cementNameView.setText((cementClass == null ? null : cementClass.getSimpleName()));
                    TextView cementPackageView = this.getMBinding().vEntityStream.tvEntityPck;
                    Class<?> cementPackageClass = item.getCementClass();
                    Package cementPackage = (cementPackageClass == null ? null : cementPackageClass.getPackage());
                    cementPackageView.setText((cementPackage == null ? null : cementPackage.getName()));
                }
                else {
                    this.getMBinding().vEntityStream.tvEntityName.setText("-");
                    this.getMBinding().vEntityStream.tvEntityPck.setText("-");
                }
                // Clears earlier provider rows first, so running loadData again does not stack
                // duplicate rows.
                this.getMBinding().llProvider.removeAllViews();
                Set<Class<?>> providerClasses = item.getProviderClass();
                // A null or empty set leaves the provider container with no rows.
                if (providerClasses != null) {
                    for(Class<?> providerClass: providerClasses) {
                        // Passing true attaches each inflated row straight to llProvider, so rows
                        // appear in the set's iteration order.
                        ItemDebugRcTypeDetailBinding providerBinding = ItemDebugRcTypeDetailBinding.inflate(LayoutInflater.from(this.getContext()), this.getMBinding().llProvider, true);
                        Intrinsics.checkNotNullExpressionValue(providerBinding, "inflate(...)");
                        providerBinding.tvEntityName.setText(providerClass.getSimpleName());
                        TextView providerPackageView = providerBinding.tvEntityPck;
                        Package providerPackage = providerClass.getPackage();
                        providerPackageView.setText((providerPackage == null ? null : providerPackage.getName()));
                    }
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Passes this fragment to the interface's default dismiss implementation.
        Dismissible.DefaultImpls.dismiss(this);
    }

    @Override
    @NotNull
    public Fragment getCurrent() {
        return this.host;
    }

    /** Kotlin callers reach the factory here; the Companion field is shadowed by the class of that name. */
    @NotNull
    public static RCTypeDebugDetailFragment newInstance(@NotNull RCTypeDebugItem data) {
        return Companion.newInstance(data);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final RCTypeDebugDetailFragment newInstance(@NotNull RCTypeDebugItem data) {
            // Rejects a null item from Java callers with an exception before any fragment is
            // built.
            Intrinsics.checkNotNullParameter(data, "data");
            RCTypeDebugDetailFragment fragment = new RCTypeDebugDetailFragment();
            Bundle bundle = new Bundle();
            // This key must match the one loadData reads, or the screen stays at its default
            // texts.
            bundle.putParcelable("detail", data);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }

}
