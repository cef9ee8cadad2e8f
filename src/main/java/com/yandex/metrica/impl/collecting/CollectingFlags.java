/*
 * Holds one fixed set of on/off switches that decide which kinds of data the collecting code
 * gathers, such as identifiers, Wi-Fi and cell surroundings, SIM details, location, UI events and
 * throttling. A caller makes a Builder, which starts every switch from the matching value in
 * Defaults. The caller then overrides any switches through the chained setters and calls build.
 * build hands the Builder to the constructor, which copies all twenty-six values into final
 * fields. toString, equals and hashCode each cover those same twenty-six fields, so instances
 * compare by value.
 */
package com.yandex.metrica.impl.collecting;

import androidx.annotation.NonNull;

/**
 * Instances are only created from a Builder, and no instance method changes a field, so a flags
 * object can be shared once built. Adding a switch means touching seven places: the field, the
 * constructor copy, toString, equals, hashCode, the Builder field with its setter, and Defaults.
 */
public class CollectingFlags {

    /**
     * These fields are read directly, since there are no getters. Each one is assigned exactly
     * once, in the constructor, from the Builder field of the same name.
     */
    public final boolean easyCollectingEnabled;
    public final boolean packageInfoCollectingEnabled;
    public final boolean permissionsCollectingEnabled;
    public final boolean featuresCollectingEnabled;
    public final boolean sdkFingerprintingCollectingEnabled;
    public final boolean identityLightCollectingEnabled;
    public final boolean bleCollectingEnabled;
    public final boolean locationCollectionEnabled;
    public final boolean lbsCollectionEnabled;
    public final boolean wakeupEnabled;
    public final boolean gplCollectingEnabled;
    public final boolean uiParsing;
    public final boolean uiCollectingForBridge;
    // Do we send UI events to the server
    public final boolean uiEventSending;

    /**
     * This second group is handled just like the first. It is kept as its own block in the
     * constructor, toString and hashCode, and a new switch of this kind belongs here in each of
     * them.
     */
    public final boolean androidId;
    public final boolean googleAid;
    public final boolean throttling;
    public final boolean wifiAround;
    public final boolean wifiConnected;
    public final boolean ownMacs;
    public final boolean accessPoint;
    public final boolean cellsAround;
    public final boolean simInfo;
    public final boolean simImei;
    public final boolean cellAdditionalInfo;
    public final boolean cellAdditionalInfoConnectedOnly;

    /**
     * Copies the Builder's current values as primitives, and keeps no reference to the Builder.
     * Setter calls made on the same Builder after this point do not reach the instance. Passing a
     * null Builder fails with a NullPointerException at the first field read.
     */
    public CollectingFlags(@NonNull final Builder builder) {
        easyCollectingEnabled = builder.easyCollectingEnabled;
        packageInfoCollectingEnabled = builder.packageInfoCollectingEnabled;
        permissionsCollectingEnabled = builder.permissionsCollectingEnabled;
        featuresCollectingEnabled = builder.featuresCollectingEnabled;
        sdkFingerprintingCollectingEnabled = builder.sdkFingerprintingCollectingEnabled;
        identityLightCollectingEnabled = builder.identityLightCollectingEnabled;
        bleCollectingEnabled = builder.bleCollectingEnabled;
        locationCollectionEnabled = builder.locationCollectionEnabled;
        lbsCollectionEnabled = builder.lbsCollectionEnabled;
        wakeupEnabled = builder.wakeupEnabled;
        gplCollectingEnabled = builder.gplCollectingEnabled;
        uiParsing = builder.uiParsing;
        uiCollectingForBridge = builder.uiCollectingForBridge;
        uiEventSending = builder.uiEventSending;

        androidId = builder.androidId;
        googleAid = builder.googleAid;
        throttling = builder.throttling;
        wifiAround = builder.wifiAround;
        wifiConnected = builder.wifiConnected;
        ownMacs = builder.ownMacs;
        accessPoint = builder.accessPoint;
        cellsAround = builder.cellsAround;
        simInfo = builder.simInfo;
        simImei = builder.simImei;
        cellAdditionalInfo = builder.cellAdditionalInfo;
        cellAdditionalInfoConnectedOnly = builder.cellAdditionalInfoConnectedOnly;
    }

    /**
     * Prints every switch by name in field order, for example
     * CollectingFlags{easyCollectingEnabled=true, packageInfoCollectingEnabled=false, ...}. A new
     * field has to be added here by hand to show up.
     */
    @Override
    public String toString() {
        return "CollectingFlags{" +
                "easyCollectingEnabled=" + easyCollectingEnabled +
                ", packageInfoCollectingEnabled=" + packageInfoCollectingEnabled +
                ", permissionsCollectingEnabled=" + permissionsCollectingEnabled +
                ", featuresCollectingEnabled=" + featuresCollectingEnabled +
                ", sdkFingerprintingCollectingEnabled=" + sdkFingerprintingCollectingEnabled +
                ", identityLightCollectingEnabled=" + identityLightCollectingEnabled +
                ", bleCollectingEnabled=" + bleCollectingEnabled +
                ", locationCollectionEnabled=" + locationCollectionEnabled +
                ", lbsCollectionEnabled=" + lbsCollectionEnabled +
                ", wakeupEnabled=" + wakeupEnabled +
                ", gplCollectingEnabled=" + gplCollectingEnabled +
                ", uiParsing=" + uiParsing +
                ", uiCollectingForBridge=" + uiCollectingForBridge +
                ", uiEventSending=" + uiEventSending +
                ", androidId=" + androidId +
                ", googleAid=" + googleAid +
                ", throttling=" + throttling +
                ", wifiAround=" + wifiAround +
                ", wifiConnected=" + wifiConnected +
                ", ownMacs=" + ownMacs +
                ", accessPoint=" + accessPoint +
                ", cellsAround=" + cellsAround +
                ", simInfo=" + simInfo +
                ", simImei=" + simImei +
                ", cellAdditionalInfo=" + cellAdditionalInfo +
                ", cellAdditionalInfoConnectedOnly=" + cellAdditionalInfoConnectedOnly +
                '}';
    }

    /**
     * Two instances are equal only when all twenty-six switches match. It checks them in field
     * order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Compares exact runtime classes rather than using instanceof, because the class is not
        // final. A subclass instance is therefore never equal to a plain CollectingFlags, even
        // with identical switches, and this keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CollectingFlags that = (CollectingFlags) o;

        // The fields are checked in the same order as in hashCode. That order only affects which
        // mismatch is found first, not the result.
        if (easyCollectingEnabled != that.easyCollectingEnabled) { return false; }
        if (packageInfoCollectingEnabled != that.packageInfoCollectingEnabled) { return false; }
        if (permissionsCollectingEnabled != that.permissionsCollectingEnabled) { return false; }
        if (featuresCollectingEnabled != that.featuresCollectingEnabled) { return false; }
        if (sdkFingerprintingCollectingEnabled != that.sdkFingerprintingCollectingEnabled) { return false; }
        if (identityLightCollectingEnabled != that.identityLightCollectingEnabled) { return false; }
        if (bleCollectingEnabled != that.bleCollectingEnabled) { return false; }
        if (locationCollectionEnabled != that.locationCollectionEnabled) { return false; }
        if (lbsCollectionEnabled != that.lbsCollectionEnabled) { return false; }
        if (wakeupEnabled != that.wakeupEnabled) { return false; }
        if (gplCollectingEnabled != that.gplCollectingEnabled) { return false; }
        if (uiParsing != that.uiParsing) { return false; }
        if (uiCollectingForBridge != that.uiCollectingForBridge) { return false; }
        if (uiEventSending != that.uiEventSending) { return false; }
        if (androidId != that.androidId) { return false; }
        if (googleAid != that.googleAid) { return false; }
        if (throttling != that.throttling) { return false; }
        if (wifiAround != that.wifiAround) { return false; }
        if (wifiConnected != that.wifiConnected) { return false; }
        if (ownMacs != that.ownMacs) { return false; }
        if (accessPoint != that.accessPoint) { return false; }
        if (cellsAround != that.cellsAround) { return false; }
        if (simInfo != that.simInfo) { return false; }
        if (simImei != that.simImei) { return false; }
        if (cellAdditionalInfo != that.cellAdditionalInfo) { return false; }
        // The last field's comparison becomes the result itself, so no separate final return is
        // needed.
        return cellAdditionalInfoConnectedOnly == that.cellAdditionalInfoConnectedOnly;
    }

    /**
     * Folds the switches as 1 or 0 into a running int. Each step multiplies by 31 and adds the
     * next bit, using the same fields as equals so equal objects hash alike. Worked example: if
     * only cellAdditionalInfoConnectedOnly is true the hash is 1, if only cellAdditionalInfo is
     * true it is 31, and if both are true it is 32. All false gives 0. Switches set early are
     * multiplied up to 25 more times and overflow; the int wraps silently, which is harmless for
     * hashing.
     */
    @Override
    public int hashCode() {
        // The first switch seeds the value directly instead of starting from a non-zero constant,
        // so an all-false set hashes to 0.
        int result = (easyCollectingEnabled ? 1 : 0);
        result = 31 * result + (packageInfoCollectingEnabled ? 1 : 0);
        result = 31 * result + (permissionsCollectingEnabled ? 1 : 0);
        result = 31 * result + (featuresCollectingEnabled ? 1 : 0);
        result = 31 * result + (sdkFingerprintingCollectingEnabled ? 1 : 0);
        result = 31 * result + (identityLightCollectingEnabled ? 1 : 0);
        result = 31 * result + (bleCollectingEnabled ? 1 : 0);
        result = 31 * result + (locationCollectionEnabled ? 1 : 0);
        result = 31 * result + (lbsCollectionEnabled ? 1 : 0);
        result = 31 * result + (wakeupEnabled ? 1 : 0);
        result = 31 * result + (gplCollectingEnabled ? 1 : 0);
        result = 31 * result + (uiParsing ? 1 : 0);
        result = 31 * result + (uiCollectingForBridge ? 1 : 0);
        result = 31 * result + (uiEventSending ? 1 : 0);

        result = 31 * result + (androidId ? 1 : 0);
        result = 31 * result + (googleAid ? 1 : 0);
        result = 31 * result + (throttling ? 1 : 0);
        result = 31 * result + (wifiAround ? 1 : 0);
        result = 31 * result + (wifiConnected ? 1 : 0);
        result = 31 * result + (ownMacs ? 1 : 0);
        result = 31 * result + (accessPoint ? 1 : 0);
        result = 31 * result + (cellsAround ? 1 : 0);
        result = 31 * result + (simInfo ? 1 : 0);
        result = 31 * result + (simImei ? 1 : 0);
        result = 31 * result + (cellAdditionalInfo ? 1 : 0);
        result = 31 * result + (cellAdditionalInfoConnectedOnly ? 1 : 0);
        return result;
    }

    /**
     * A mutable collector of switch values. Any flag that no setter is called for keeps its
     * Defaults value. The Builder can be reused: each build call makes a new, independent instance
     * from whatever the values are at that moment.
     */
    public static class Builder {
        /**
         * Each starting value is taken from Defaults when the Builder is created. Defaults is
         * initialized before the first Builder can read it.
         */
        private boolean easyCollectingEnabled = Defaults.easyCollectingEnabled;
        private boolean packageInfoCollectingEnabled = Defaults.packageInfoCollectingEnabled;
        private boolean permissionsCollectingEnabled = Defaults.permissionsCollectingEnabled;
        private boolean featuresCollectingEnabled = Defaults.featuresCollectingEnabled;
        private boolean sdkFingerprintingCollectingEnabled = Defaults.sdkFingerprintingCollectingEnabled;
        private boolean identityLightCollectingEnabled = Defaults.identityLightCollectingEnabled;
        private boolean bleCollectingEnabled = Defaults.bleCollectingEnabled;
        private boolean locationCollectionEnabled = Defaults.locationCollectionEnabled;
        private boolean lbsCollectionEnabled = Defaults.lbsCollectionEnabled;
        private boolean wakeupEnabled = Defaults.wakeupEnabled;
        private boolean gplCollectingEnabled = Defaults.gplCollectingEnabled;
        private boolean uiParsing = Defaults.uiParsing;
        private boolean uiCollectingForBridge = Defaults.uiCollectingForBridge;
        private boolean uiEventSending = Defaults.uiEventSending;

        private boolean androidId = Defaults.androidId;
        private boolean googleAid = Defaults.googleAid;
        private boolean throttling = Defaults.throttling;
        private boolean wifiAround = Defaults.wifiAround;
        private boolean wifiConnected = Defaults.wifiConnected;
        private boolean ownMacs = Defaults.ownMacs;
        private boolean accessPoint = Defaults.accessPoint;
        private boolean cellsAround = Defaults.cellsAround;
        private boolean simInfo = Defaults.simInfo;
        private boolean simImei = Defaults.simImei;
        private boolean cellAdditionalInfo = Defaults.cellAdditionalInfo;
        private boolean cellAdditionalInfoConnectedOnly = Defaults.cellAdditionalInfoConnectedOnly;

        /**
         * Each setter only stores its argument and returns this, so calls can be chained. Calling
         * the same setter twice keeps the last value.
         */
        public Builder setEasyCollectingEnabled(final boolean easyCollectingEnabled) {
            this.easyCollectingEnabled = easyCollectingEnabled;
            return this;
        }

        public Builder setPackageInfoCollectingEnabled(final boolean packageInfoCollectingEnabled) {
            this.packageInfoCollectingEnabled = packageInfoCollectingEnabled;
            return this;
        }

        public Builder setPermissionsCollectingEnabled(final boolean permissionsCollectingEnabled) {
            this.permissionsCollectingEnabled = permissionsCollectingEnabled;
            return this;
        }

        public Builder setFeaturesCollectingEnabled(boolean featuresCollectingEnabled) {
            this.featuresCollectingEnabled = featuresCollectingEnabled;
            return this;
        }

        public Builder setSdkFingerprintingCollectingEnabled(boolean sdkFingerprintingCollectingEnabled) {
            this.sdkFingerprintingCollectingEnabled = sdkFingerprintingCollectingEnabled;
            return this;
        }

        public Builder setBleCollectingEnabled(final boolean bleCollectingEnabled) {
            this.bleCollectingEnabled = bleCollectingEnabled;
            return this;
        }

        public Builder setLocationCollectionEnabled(final boolean locationCollectionEnabled) {
            this.locationCollectionEnabled = locationCollectionEnabled;
            return this;
        }

        public Builder setLbsCollectionEnabled(final boolean lbsCollectionEnabled) {
            this.lbsCollectionEnabled = lbsCollectionEnabled;
            return this;
        }

        public Builder setWakeupEnabled(final boolean wakeupEnabled) {
            this.wakeupEnabled = wakeupEnabled;
            return this;
        }

        public Builder setGplCollectingEnabled(final boolean gplCollectingEnabled) {
            this.gplCollectingEnabled = gplCollectingEnabled;
            return this;
        }

        public Builder setUiParsing(final boolean uiParsing) {
            this.uiParsing = uiParsing;
            return this;
        }

        public Builder setUiCollectingForBridge(final boolean uiCollectingForBridge) {
            this.uiCollectingForBridge = uiCollectingForBridge;
            return this;
        }

        public Builder setAndroidId(final boolean androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder setGoogleAid(final boolean googleAid) {
            this.googleAid = googleAid;
            return this;
        }

        public Builder setThrottling(final boolean throttling) {
            this.throttling = throttling;
            return this;
        }

        public Builder setUiEventSending(final boolean uiEventSending) {
            this.uiEventSending = uiEventSending;
            return this;
        }

        public Builder setIdentityLightCollectingEnabled(final boolean identityLightCollectingEnabled) {
            this.identityLightCollectingEnabled = identityLightCollectingEnabled;
            return this;
        }

        public Builder setWifiAround(final boolean wifiAround) {
            this.wifiAround = wifiAround;
            return this;
        }

        public Builder setWifiConnected(final boolean wifiConnected) {
            this.wifiConnected = wifiConnected;
            return this;
        }

        public Builder setOwnMacs(final boolean ownMacs) {
            this.ownMacs = ownMacs;
            return this;
        }

        public Builder setAccessPoint(final boolean accessPoint) {
            this.accessPoint = accessPoint;
            return this;
        }

        public Builder setCellsAround(final boolean cellsAround) {
            this.cellsAround = cellsAround;
            return this;
        }

        public Builder setSimImei(final boolean simImei) {
            this.simImei = simImei;
            return this;
        }

        public Builder setSimInfo(final boolean simInfo) {
            this.simInfo = simInfo;
            return this;
        }

        public Builder setCellAdditionalInfo(final boolean cellAdditionalInfo) {
            this.cellAdditionalInfo = cellAdditionalInfo;
            return this;
        }

        public Builder setCellAdditionalInfoConnectedOnly(final boolean cellAdditionalInfoConnectedOnly) {
            this.cellAdditionalInfoConnectedOnly = cellAdditionalInfoConnectedOnly;
            return this;
        }

        /**
         * Produces a snapshot of the current values. Changing the Builder afterwards affects only
         * later build calls.
         */
        public CollectingFlags build() {
            return new CollectingFlags(this);
        }
    }

    /**
     * The default for every switch is read once, during this class's initialization, from a single
     * DefaultCollectingFlags instance. These static finals are not compile-time constants, because
     * they come from an object's field. Code that reads them therefore sees the loaded value
     * rather than a copy inlined at compile time.
     */
    public static final class Defaults {
        /**
         * Static initializers run in textual order, so this instance must stay above the flags
         * that read it; a use of it by simple name earlier in the class does not compile. If its
         * construction throws, initializing Defaults fails with ExceptionInInitializerError. Every
         * later Builder creation then fails too.
         */
        private static final wt.a.DefaultCollectingFlags defaults =
                new wt.a.DefaultCollectingFlags();

        /**
         * Each flag reads the source member of the same name, so a new flag needs a matching
         * member there.
         */
        public static final boolean easyCollectingEnabled =
                defaults.easyCollectingEnabled;
        public static final boolean packageInfoCollectingEnabled
                = defaults.packageInfoCollectingEnabled;
        public static final boolean permissionsCollectingEnabled =
                defaults.permissionsCollectingEnabled;
        public static final boolean featuresCollectingEnabled = defaults.featuresCollectingEnabled;
        public static final boolean sdkFingerprintingCollectingEnabled =
                defaults.sdkFingerprintingCollectingEnabled;
        public static final boolean identityLightCollectingEnabled
                = defaults.identityLightCollectingEnabled;
        public static final boolean bleCollectingEnabled = defaults.bleCollectingEnabled;
        public static final boolean locationCollectionEnabled =
                defaults.locationCollectionEnabled;
        public static final boolean lbsCollectionEnabled = defaults.lbsCollectionEnabled;
        public static final boolean wakeupEnabled = defaults.wakeupEnabled;
        public static final boolean gplCollectingEnabled = defaults.gplCollectingEnabled;
        public static final boolean uiParsing = defaults.uiParsing;
        public static final boolean uiCollectingForBridge = defaults.uiCollectingForBridge;
        public static final boolean androidId = defaults.androidId;
        public static final boolean googleAid = defaults.googleAid;
        public static final boolean throttling = defaults.throttling;
        public static final boolean uiEventSending = defaults.uiEventSending;
        public static final boolean wifiAround = defaults.wifiAround;
        public static final boolean wifiConnected = defaults.wifiConnected;
        public static final boolean ownMacs = defaults.ownMacs;
        public static final boolean accessPoint = defaults.accessPoint;
        public static final boolean cellsAround = defaults.cellsAround;
        public static final boolean simInfo = defaults.simInfo;
        public static final boolean simImei = defaults.simImei;
        public static final boolean cellAdditionalInfo = defaults.cellAdditionalInfo;
        public static final boolean cellAdditionalInfoConnectedOnly =
                defaults.cellAdditionalInfoConnectedOnly;
    }
}
