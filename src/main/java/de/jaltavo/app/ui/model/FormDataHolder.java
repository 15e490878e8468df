/*
 * Bundles a Gson instance and a target class with two public values of that class, data and
 * pendingData.
 */
package de.jaltavo.app.ui.model;

import com.google.gson.Gson;

public class FormDataHolder<T> {

    public Gson gson;
    public Class<T> dataClass;
    public T data;
    public T pendingData;

    public FormDataHolder(Class<T> dataClass, Gson gson) {
        this.gson = gson;
        this.dataClass = dataClass;
    }
}
