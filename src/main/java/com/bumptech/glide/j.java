/*
 * An exception type whose constructors each build a fixed message for one kind of lookup failure:
 * model loaders, encoders or the header parser. Callers pick the message by choosing the overload.
 */
package com.bumptech.glide;

import java.util.List;

public final class j extends Registry.MissingComponentException {
    public j(Object model) {
        // A null model throws NullPointerException at getClass before the exception is built.
        super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
    }

    /**
     * Covers the case where loaders exist for the class but none accept this instance; dataClasses
     * is printed through its toString.
     */
    public j(Object model, List<Class<?>> dataClasses) {
        super(
                "Found ModelLoaders for model class: "
                        + dataClasses
                        + ", but none that handle this specific model instance: "
                        + model);
    }

    public j(Class<?> model, Class<?> data) {
        super("Failed to find any ModelLoaders for model: " + model + " and data: " + data);
    }

    public j(Class<?> resourceClass, int num) {
        super(
                num == 3
                        ? "Failed to find source encoder for data class: " + resourceClass
                        : "Failed to find result encoder for resource class: "
                        + resourceClass
                        + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary."
        );
    }

    public j() {
        super("Failed to find image header parser.");
    }

}
