/*
 * Six feature kinds, from face detection to image captioning, as enum constants.
 */
package app.mlkit;

public enum FeatureType {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING,
}
