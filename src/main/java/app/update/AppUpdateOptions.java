package app.update;

/**
 * Immutable pair of update type and asset-pack-deletion flag. Equality and hashing both use
 * exactly these two fields.
 */
public final class AppUpdateOptions extends AppUpdateOptionsBase {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;
    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
    @Override
    public boolean getAllowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }
    @Override
    public int getAppUpdateType() {
        return appUpdateType;
    }
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any AppUpdateOptionsBase and compares through its getters, so another subclass
        // holding the same two values counts as equal.
        if (object instanceof AppUpdateOptionsBase) {
            AppUpdateOptionsBase temp = (AppUpdateOptionsBase) object;
            if (this.appUpdateType == temp.getAppUpdateType() &&
                this.allowAssetPackDeletion == temp.getAllowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Uses the 1000003 multiply-and-XOR mix over both fields. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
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
        StringBuilder builder = new StringBuilder();
        builder.append("AppUpdateOptions{appUpdateType=");
        builder.append(appUpdateType);
        builder.append(", allowAssetPackDeletion=");
        builder.append(allowAssetPackDeletion);
        builder.append("}");
        String result = builder.toString();
        return result;
    }
}
