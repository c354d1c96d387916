/*
 * Forwards each of Glide's configuration callbacks to one MyGlideModule instance created with this
 * object. It also supplies the factory Glide uses to build request managers. applyOptions,
 * registerComponents and isManifestParsingEnabled all go to that same module object in
 * appGlideModule, so the module's own settings decide each of them.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.fenlatra.glide.GlideRequestManager;
import com.fenlatra.glide.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes of the app's @GlideModule (MyGlideModule), which Glide
 * finds by this name: it applies the module and has Glide.with hand out GlideRequestManager, as
 * GlideHelper expects.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideModule appGlideModule = new MyGlideModule();

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module class is excluded from those Glide gathers.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory object is returned on each call. Each manager it builds is a
        // GlideRequestManager made from the same four arguments Glide passes in, so callers can
        // cast what they get back to that subclass.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
