/*
 * Builds AppMetadata messages, starting each builder from the message type's shared default
 * instance.
 */
package app.measurement;

/** The builder of {@link AppMetadata}. */
public final class AppMetadataBuilderBase extends MessageBuilder<AppMetadata, AppMetadataBuilderBase> {

    public AppMetadataBuilderBase(Providers schemes) {
        super(AppMetadata.getDefaultInstance());
    }
}
