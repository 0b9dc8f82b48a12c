/*
 * Plain holder of one atlas: the two ids that pick its folder and the names of its image and plist
 * files, the same values PlistCache.initPlistInfos takes.
 */
package df.android.at.darkwar.game.opengl;

/**
 * One atlas: its image and its plist, both in the folder of resolutionId and folderId.
 */
public class PListInitData {
	public int resolutionId;
	public int folderId;
	public String imageName;
	public String confName;

	public PListInitData(int resolutionId, int folderId, String imageName, String confName) {
		this.resolutionId = resolutionId;
		this.folderId = folderId;
		this.imageName = imageName;
		this.confName = confName;
	}
}
