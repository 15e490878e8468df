/*
 * Coupon content: a list of images, each with an integer key, and a list of texts, each an integer
 * key paired with a string value.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class ContentSetType {
    public List<ImageItem> imageItem;
    public List<TextItem> textItem;

    public static class ImageItem {
        public int imageKey;
    }

    public static class TextItem {
        public int textKey;
        public String textValue;
    }
}
