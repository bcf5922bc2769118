package app.ui;

import app.content.ProductTier;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Holds the response adapter of the music account's product tier: read and written as its raw value, a value
 * this build does not know reading as UNKNOWN__.
 */
public final class ChangePasswordUiState {
    public static final Adapter<ProductTier> productTierAdapter = new Adapter<ProductTier>() {
        @Override
        public ProductTier fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String rawValue = reader.nextString();
            for (ProductTier tier : ProductTier.values()) {
                if (tier.getRawValue().equals(rawValue)) {
                    return tier;
                }
            }
            return ProductTier.UNKNOWN__;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProductTier value) throws IOException {
            writer.value(value.getRawValue());
        }
    };

    private ChangePasswordUiState() {
    }
}
