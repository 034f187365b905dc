/*
 * Pairs a name with a translation id, read through getters only, and gives the pair value equality
 * over both fields.
 */
package com.telvetor.nebula.model;

import java.util.Objects;

public final class appUsageTranslationData {
    private String name;
    private String translationId;

    public appUsageTranslationData(String name, String translationId){
        this.name = name;
        this.translationId = translationId;
    }

    public String getName() {
        return name;
    }

    public String getTranslationId() {
        return translationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof appUsageTranslationData)) {
            return false;
        }
        appUsageTranslationData data = (appUsageTranslationData) o;
        return Objects.equals(name, data.name) && Objects.equals(translationId, data.translationId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields, so neither may be null, although equals accepts nulls.
        // For example, hashes 2 and 3 give 31*2 + 3 = 65.
        return 31 * name.hashCode() + translationId.hashCode();
    }

    @Override
    public String toString() {
        return "appUsageTranslationData(name=" + name + ", translationId=" + translationId + ')';
    }
}
