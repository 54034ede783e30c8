package beltavia.applicationserver;

/**
 * Die Angaben zur neuesten Programmversion: Versionstext, Text zum Patch und dessen Groesse in
 * KBytes.
 */
public class VersionInfo {
	protected String versionInfo;
	protected String patchInfo;
	protected int kbytes;

public VersionInfo(String versionInfo, String patchInfo, int kbytes) {
	this.versionInfo = versionInfo;
	this.patchInfo = patchInfo;
	this.kbytes = kbytes;
}
public int getKbytes() {
	return kbytes;
}
public String getPatchInfo() {
	return patchInfo;
}
public String getVersionInfo() {
	return versionInfo;
}
}
