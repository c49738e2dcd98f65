/*
 * Copies the TRANSACTION_ID and CURRENCY_ID request options into the builder's custom params under
 * ltid and currency_id, creating the map on first use.
 */
package app.attribution;

import java.util.HashMap;

import unnamed.StringUtils;

/**
 * Adds the transaction id (ltid) and the currency id to the custom params.
 *
 */
public final class TransactionParamProcessor implements ParamProcessor{
    private static final String TRANSACTION_ID = "ltid";
    @Override
    public final void apply(AdRequest data, RequestState requestState) {
        // Both options are cast to String, so an option of any other type throws
        // ClassCastException here.
        final String transactionID = (String) data.getOption("TRANSACTION_ID");
        final String currencyID = (String) data.getOption("CURRENCY_ID");
        final UrlBuilder builder = requestState.urlBuilder;
        // A blank value adds nothing, so an empty transaction id never overwrites an ltid already
        // in the map.
        if (StringUtils.isNotBlank(transactionID)) {
            if (builder.customParams == null) {
                builder.customParams = new HashMap();
            }
            // This is put only when the option is non-blank.
            builder.customParams.put(TRANSACTION_ID, transactionID);
        }
        if (StringUtils.isNotBlank(currencyID)) {
            if (StringUtils.isNotBlank("currency_id")) {
                if (builder.customParams == null) {
                    builder.customParams = new HashMap();
                }
                // Replaces any currency_id already in the map, such as one that came in with the
                // custom params.
                builder.customParams.put("currency_id", currencyID);
            }
        }

    }
}
