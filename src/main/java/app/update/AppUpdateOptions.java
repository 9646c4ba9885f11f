/*
 * A concrete value type for Play Core's app update options. It holds an update-type code and an
 * asset-pack-deletion flag and returns them from the two accessors the base type declares.
 * Equality, hashing and the string form are written out by hand over just those two values.
 */
package app.update;

public final class AppUpdateOptions extends com.google.android.play.core.appupdate.AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;
    /**
     * Both values are final, so an instance never changes after construction.
     */
    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
    @Override
    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }
    @Override
    public int appUpdateType() {
        return appUpdateType;
    }
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any Play Core AppUpdateOptions and compares through its accessors, so another
        // subclass holding the same two values counts as equal.
        if (object instanceof com.google.android.play.core.appupdate.AppUpdateOptions) {
            com.google.android.play.core.appupdate.AppUpdateOptions other = (com.google.android.play.core.appupdate.AppUpdateOptions) object;
            if (this.appUpdateType == other.appUpdateType() &&
                this.allowAssetPackDeletion == other.allowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Mixes the two fields with the multiplier 1000003, using 1231 for true and 1237 for false
        // as Boolean.hashCode does. Example: type 1 with deletion allowed starts at 1 ^ 1000003 =
        // 1000002, then becomes (1000002 * 1000003) ^ 1231 in wrapping int arithmetic.
        int result = (appUpdateType ^ 1000003);
        int value;
        if (allowAssetPackDeletion) {
            value = 1231;
        }
        else {
            value = 1237;
        }
        result = ((result * 1000003) ^ value);
        return result;
    }
    @Override
    public String toString() {
        // With type 1 and deletion not allowed, this produces AppUpdateOptions{appUpdateType=1,
        // allowAssetPackDeletion=false}.
        StringBuilder builder = new StringBuilder();
        builder.append("AppUpdateOptions{appUpdateType=");
        builder.append(appUpdateType);
        builder.append(", allowAssetPackDeletion=");
        builder.append(allowAssetPackDeletion);
        builder.append("}");
        return builder.toString();
    }
}
