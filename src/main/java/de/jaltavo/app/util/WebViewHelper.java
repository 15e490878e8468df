/*
 * Builds HTML strings from bundled asset templates. The given messages are joined and put in place
 * of each marker comment in the template. The whole page is then passed to
 * EntitlementConsentPlaceholder.replacePlaceholders along with the application. Both loaders run
 * the same steps and differ only in which asset they read.
 */
package de.jaltavo.app.util;

import android.app.Application;

import de.jaltavo.app.ui.legal.EntitlementConsentPlaceholder;
import de.jaltavo.core.common.internal.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

import timber.log.Timber;

public class WebViewHelper {
    public Application application;

    @Inject
    public WebViewHelper(Application application) {
        this.application = application;
    }

    /**
     * Returns null if the asset can't be opened or read. A null text array throws
     * NullPointerException from the loop, which lies outside the catch.
     */
    public String loadPlaceholder(String... text) {
        String placeHolder;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.application.getAssets().open("placeholder.html")))) {
            StringBuilder builder = new StringBuilder();
            // Messages for which StringUtils.isNullOrBlank holds are dropped, and the rest are
            // joined with no separator, so ("Hi", " there") gives "Hi there".
            for (String message : text) {
                if (!StringUtils.isNullOrBlank(message)) {
                    builder.append(message);
                }
            }
            String textPlaceholder = builder.toString();

            // This is a literal marker, not a pattern: String.replace does no regex matching, and
            // it replaces every occurrence on a line.
            String placeholderRunTokenRegex = "<!-- PLACEHOLDER -->";

            StringBuilder placeHolderBuilder = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                if (line.contains(placeholderRunTokenRegex)) {
                    line = line.replace(placeholderRunTokenRegex, textPlaceholder);
                }
                // readLine strips line breaks and none are added back, so the lines "<p>" and
                // "</p>" become "<p></p>".
                placeHolderBuilder.append(line);
                line = reader.readLine();
            }

            placeHolder = EntitlementConsentPlaceholder.replacePlaceholders(placeHolderBuilder.toString(), this.application);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }

        return placeHolder;
    }

    /**
     * Runs the same steps as loadPlaceholder but reads placeholder_without_css.html.
     */
    public String loadPlaceholderWithoutCss(String... text) {
        String placeHolder;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.application.getAssets().open("placeholder_without_css.html")))) {
            StringBuilder builder = new StringBuilder();
            for (String message : text) {
                if (!StringUtils.isNullOrBlank(message)) {
                    builder.append(message);
                }
            }
            String textPlaceholder = builder.toString();

            String placeholderRunTokenRegex = "<!-- PLACEHOLDER -->";

            StringBuilder placeHolderBuilder = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                if (line.contains(placeholderRunTokenRegex)) {
                    line = line.replace(placeholderRunTokenRegex, textPlaceholder);
                }
                placeHolderBuilder.append(line);
                line = reader.readLine();
            }

            placeHolder = EntitlementConsentPlaceholder.replacePlaceholders(placeHolderBuilder.toString(), this.application);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }

        return placeHolder;
    }
}
