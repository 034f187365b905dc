/*
 * Maps each entry's model class to its provider, filled once in the constructor.
 */
package model.info;

import java.util.HashMap;
import java.util.Set;

import providers.ModelProvider;

public final class ModelRegistry {
    public final HashMap models = new HashMap();

    public ModelRegistry(Set<ModelEntry> set) {
        // A repeated key overwrites the earlier provider, so the set's iteration order decides
        // which one stays.
        for (ModelEntry entry : set) {
            this.models.put(entry.modelClass, entry.model);
        }
    }

    public static final class ModelEntry {
        public final Class modelClass;
        public final ModelProvider model;

        public ModelEntry(ModelProvider model) {
            // Every entry is keyed by RegisteredModel.class, whatever provider it wraps.
            this.modelClass = RegisteredModel.class;
            this.model = model;
        }
    }
}
