package de.jaltavo.core.common.internal.data.network.api.model.types;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One teaser of the feed teaser file, stored with the key (teaser type) it was loaded for.
 */
@Entity
public class TeaserListItem {
    /**
     * Because id is a primitive long, a value of 0 tells Room the row is new, so the insert fills
     * in the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "teaser_type_short_name")
    public String teaserTypeShortName;

    @ColumnInfo(name = "treatment_id")
    public String treatmentID;

    @ColumnInfo(name = "treatment_head")
    public String treatmentHeadline;

    @ColumnInfo(name = "treatment_subline")
    public String treatmentSubline;

    @ColumnInfo(name = "app_url")
    public String appURL;

    @ColumnInfo(name = "image_id")
    public String imageID;

    /**
     * Has no getter; callers read the key through the public field.
     */
    @ColumnInfo(name = "saving_key")
    public String mSavingKey;

    public TeaserListItem() {
    }

    public TeaserListItem(String teaserTypeShortName, String treatmentID, String treatmentHeadline,
                          String treatmentSubline, String appURL, String imageID, String savingKey) {
        this.teaserTypeShortName = teaserTypeShortName;
        this.treatmentID = treatmentID;
        this.treatmentHeadline = treatmentHeadline;
        this.treatmentSubline = treatmentSubline;
        this.appURL = appURL;
        this.imageID = imageID;
        this.mSavingKey = savingKey;
    }

    public long getId() {
        return id;
    }

    /**
     * Room sets the private id through this setter when it reads a row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getTeaserTypeShortName() {
        return teaserTypeShortName;
    }

    public String getTreatmentID() {
        return treatmentID;
    }

    public String getTreatmentHeadline() {
        return treatmentHeadline;
    }

    public String getTreatmentSubline() {
        return treatmentSubline;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getImageID() {
        return imageID;
    }
}
