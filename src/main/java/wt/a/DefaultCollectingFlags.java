/*
 * Every switch is a non-final public boolean without an initialiser, so each reads false until
 * assigned and any holder of an instance can change it.
 */
package wt.a;

/**
 * Source of the baseline collecting switches that CollectingFlags.Defaults reads once. Every
 * member keeps Java's default, so each flag starts off until a Builder setter turns it on.
 */
public class DefaultCollectingFlags {
    /**
     * Spelled as the flags test derives names from setters, so setWifiConnected pairs with
     * wifiConnected.
     */
    public boolean easyCollectingEnabled;
    public boolean packageInfoCollectingEnabled;
    public boolean permissionsCollectingEnabled;
    public boolean featuresCollectingEnabled;
    public boolean androidId;
    public boolean googleAid;
    public boolean wifiAround;
    public boolean wifiConnected;
    public boolean ownMacs;
    public boolean cellsAround;
    public boolean simInfo;
    public boolean simImei;
    public boolean accessPoint;
    public boolean sdkFingerprintingCollectingEnabled;
    public boolean identityLightCollectingEnabled;
    public boolean bleCollectingEnabled;
    public boolean locationCollectionEnabled;
    public boolean lbsCollectionEnabled;
    public boolean wakeupEnabled;
    public boolean gplCollectingEnabled;
    public boolean uiParsing;
    public boolean uiEventSending;
    public boolean uiCollectingForBridge;
    public boolean throttling;
    public boolean cellAdditionalInfo;
    /**
     * Separate from cellAdditionalInfo; nothing in this class ties the two, so either can be on
     * alone.
     */
    public boolean cellAdditionalInfoConnectedOnly;
}
