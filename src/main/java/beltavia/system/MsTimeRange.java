/*
 * Holds a from time and a to time; its checksum is the sum of both times' second counts.
 */
package beltavia.system;

public class MsTimeRange extends MsAbstractObject {

	protected MsTime from;
	protected MsTime to;

	public MsTimeRange() {
		super();
	}

	public MsTimeRange(String anInfo) {
		super();
		from = new MsTime("");
		to = new MsTime("");
	}

	public long calcCheckSum() {
		long checkSum = 0L;
		checkSum += from.calcCheckSum();
		checkSum += to.calcCheckSum();
		return checkSum;
	}
}
