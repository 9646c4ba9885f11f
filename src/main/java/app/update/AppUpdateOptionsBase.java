package app.update;

/**
 * The two values an update request carries: its update type and whether asset packs may be
 * deleted to make room.
 */
public abstract class AppUpdateOptionsBase {

    public abstract int getAppUpdateType();

    public abstract boolean getAllowAssetPackDeletion();
}
