// Part of the LitePal stand-in (org.litepal): a query built by LitePal.where, run by find.
package org.litepal;

import androidx.annotation.NonNull;

import org.litepal.crud.ModelTable;

import java.util.List;

public final class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The matching rows as new model objects, in the order they were first saved. */
    @NonNull
    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.of(modelClass).query(LitePal.getDatabase(), conditions);
    }
}
