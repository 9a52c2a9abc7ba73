/*
 * Writes the given dataType into the model's package-private field.
 */
package com.module.butler.mvp.set;

public final class SettingModelInjector {
    public static void injectDataType(SettingModel model, int dataType) {
        model.dataType = dataType;
    }
}
