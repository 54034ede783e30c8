package beltavia.system;

/**
 * Format of a sheet together with its grain direction (querySchmalbahn: true for "S").
 */
public class FormatUndLaufrichtung {
	/**
	 * The format as MsFormat writes and reads it, e.g. "45,0 x 64,0"; empty when unknown.
	 */
	protected String format;
	protected boolean querySchmalbahn;

public FormatUndLaufrichtung() {
	this("", false);
}

public FormatUndLaufrichtung(String format, boolean querySchmalbahn) {
	this.format = format == null ? "" : format;
	this.querySchmalbahn = querySchmalbahn;
}

public FormatUndLaufrichtung(MsFormat format, boolean querySchmalbahn) {
	this(format.toString(), querySchmalbahn);
}

public String getFormat() {
	return format;
}

public boolean isQuerySchmalbahn() {
	return querySchmalbahn;
}

public String toString() {
	return format + (querySchmalbahn ? " Schmalbahn" : " Breitbahn");
}
}
