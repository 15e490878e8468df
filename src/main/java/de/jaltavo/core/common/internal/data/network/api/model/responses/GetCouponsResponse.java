/*
 * Answer to the getcoupons call. Each coupon comes with its partners, integer status codes,
 * validity window, content and usage information, and paired with a history of status changes.
 * Validity and status dates arrive either as epoch millis or as offset date-time strings.
 * DateTimeMillisAdapter turns both forms into epoch millis, so these fields always hold
 * millisecond longs.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSetType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponUsageInformationType;
import java.io.IOException;
import java.util.List;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class GetCouponsResponse extends MessageResponse {
    public List<CouponListItem> couponListItem;

    @Override
    public String getBackendCallName() {
        return "getcoupons";
    }

    public static class CouponListItem {
        public CouponType coupon;
        public List<StatusHistoryItem> couponStatusHistoryItem;
    }

    public static class StatusHistoryItem {
        public int couponStatus;
        /**
         * A boxed Long, so a history item without a date keeps null rather than 0.
         */
        @JsonAdapter(DateTimeMillisAdapter.class)
        public Long statusDate;
    }

    public static class CouponType {
        public String couponID;
        public List<PartnerType> partner;
        public int couponStatus;
        public int couponViewStatus;
        public int acceptanceType;
        public int couponUsageCondition;
        public int couponDisplayClassification;
        /**
         * An Integer rather than an int, so a missing value stays null instead of reading as 0.
         */
        public Integer branchSpecific;
        public ValidityType validity;
        public ContentSetType couponContentSet;
        public CouponUsageInformationType multiUsageInformation;
    }

    public static class PartnerType {
        public String partnerShortName;
        public String partnerDisplayName;
    }

    /**
     * The backend sends the validity as ISO date-times ("2021-01-01T00:00:00+0100"); the app reads them as epoch millis.
     */
    public static class ValidityType {
        /**
         * A primitive long: when the key is missing, the field keeps 0, the epoch start, and the
         * adapter is never called.
         */
        @JsonAdapter(DateTimeMillisAdapter.class)
        public long validFrom;
        @JsonAdapter(DateTimeMillisAdapter.class)
        public long validTo;
    }

    /**
     * Reads a JSON number as epoch millis unchanged, and a string by parsing it with FORMAT. It
     * always writes a number, so anything it wrote reads back through the number branch.
     */
    static class DateTimeMillisAdapter extends TypeAdapter<Long> {
        /**
         * Seconds and an offset are required, so a string with fractional seconds or without an
         * offset throws DateTimeParseException.
         */
        private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            // A number passes through untouched; for example, 1500 reads as 1500 ms.
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextLong();
            }
            // toInstant applies the offset, so the same wall time at +0100 gives 3600000 ms less
            // than at +0000.
            return OffsetDateTime.parse(in.nextString(), FORMAT).toInstant().toEpochMilli();
        }
    }
}
