package de.jaltavo.core.common.internal.data.network.api.model.responses;

import java.util.List;

/**
 * The feed structure file: the tiles of a feed, in the order the file lists them.
 */
public class GetFeedStructureResponse extends MessageResponse {
    public List<TileListItem> tileListItem;

    public static class TileListItem {
        public String tileCategoryShortName;
        public String tileTypeShortName;
        public String filter;
        public String tileHeadline;
        public float score;
    }

    @Override
    public String getBackendCallName() {
        return "getFeedStructure";
    }
}
