/*
 * A builder for EventRecord messages that starts from EventRecord's shared default instance.
 */
package app.measurement;

public final class AppMetadataBuilder extends MessageBuilder<EventRecord, AppMetadataBuilder> {

    public AppMetadataBuilder(Providers schemes){
       super(EventRecord.getDefaultInstance());
    }
}
