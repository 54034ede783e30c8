package beltavia.system;

public class MsPoints extends MsAbstractCollection {

public MsPoints() {
	}

public MsPoints(Integer aUserindex) {
	super(aUserindex);
	}

public MsPoints(MsObject aObject) {
	super(aObject);
	}

public MsPoints(boolean aNoOwner) {
	super(aNoOwner);
	}
/**
 * Return the MsPoint with the given Index.
 * @return *MsPoint
 * @param aIndex The Index of the wanted MsPoint.
 */
public MsPoint get(int aIndex) {
	// Fails with a cast error if any element is not an MsPoint.
	return (MsPoint) elements.get(aIndex);
	}
/**
 * @return InfoString: 
 */
public String infoString() {
	return size() + " Points ";
	}
/**
 * Performs a BubbleSort of the Point Colletion
 * @return This Collection.
 */
public MsAbstractCollection bubbleSort() {
	// Repeats full passes until a pass makes no exchange. Because of MsPoint.compareTo, larger
	// products end up first. Cost is quadratic. Zero or one element finishes after one pass.
	boolean tempFlag;
	do {
		tempFlag = true;
		for(int i=0; i < (size()-1); i++){
			if(get(i).compareTo(get(i+1)) > 0) {
				exchange(i,i+1);
				tempFlag = false;
				}
			}
		} while( !tempFlag );
	return this;
	}
/**
 * returns a Collection of MsPoints which represents a integer-array in a smaler and compact form.
 * @param intValues		int[] The integer-array to be convertet to MsPoints.
 * @return				MsPoints: 
 */
public static MsPoints compact(int[] intValues) {
	// Turns runs of consecutive values into (start, length) points: {1,2,3,7,8} gives (1,3),(7,2).
	// Duplicates start new runs: {1,1} gives (1,1),(1,1). An empty array throws at index 0.
	MsPoints tempPoints = new MsPoints();
	int sequenzStartValue = intValues[0];
	int sequenzLength = 1;
	for(int i=0; i < intValues.length-1; i++){
		if(intValues[i+1] == sequenzStartValue + sequenzLength) sequenzLength++;
		else {
			tempPoints.add(new MsPoint(sequenzStartValue, sequenzLength));
			sequenzStartValue=intValues[i+1];
			sequenzLength=1;
			}
		}
	tempPoints.add(new MsPoint(sequenzStartValue, sequenzLength));
	return tempPoints;
	}
/**
 * Tests wether the Collection of Points contains a given Point.
 * @param testPoint		The Point to be tested.
 * @return				TRUE if the Collection contains the Point.
 */
public boolean contains(MsPoint testPoint) {
	for(int i=0; i<size(); i++){
		// Compares coordinates, not identity. A null testPoint throws inside MsPoint.equals.
		if(get(i).equals(testPoint)) return true;
		}
	return false;
	}
/**
 * @return the first Point.
 */
public MsPoint first() {
	// Both first and last throw on an empty collection.
	return get(0);
	}
/**
 * @return the last Point.
 */
public MsPoint last() {
	return get(size()-1);
	}
/**
 * Prints the info string and all Points.
 */
public void show() {
	MsSystem.println(infoString());
	for(int i=0; i<size(); i++) get(i).show();
	}
/**
 * @return the Array of the Range-values.
 */
public int[] getRanges() {
	// Collects only y, the length part of each (start, length) point.
	int[] intValues = new int[size()];
	for(int i=0; i < size(); i++){
		intValues[i] = get(i).getY();
		}
	return intValues;
	}
/**
 * @return An array of ints representing the x and y values of the points in the collection
 */
public int[] asIntValues() {
	// Interleaved as x0,y0,x1,y1, so the array is twice size() long.
	int[] intValues = new int[size()*2];
	for(int i=0; i < size(); i++){
		intValues[i*2] = get(i).getX();
		intValues[i*2+1] = get(i).getY();
		}
	return intValues;
	}
/**
 * @param ranges		MsPoints
 * @return compacted MsPoints
 */
public static MsPoints compact(MsPoints ranges) {
	MsPoints tempPoints = new MsPoints();
	if (ranges.isEmpty()) return tempPoints; // Check for empty ranges.
	int sequenzStartValue = ranges.get(0).getX();
	int sequenzLength = ranges.get(0).getY();
	for(int i=0; i < ranges.size()-1; i++){
		// Merges only when the next range starts exactly where the current one ends, and only in
		// collection order. The main below gives (1,8),(11,6).
		if (ranges.get(i+1).getX() == sequenzStartValue + sequenzLength) {
			sequenzLength += ranges.get(i+1).getY();
			} else {
			tempPoints.add(new MsPoint(sequenzStartValue, sequenzLength));
			sequenzStartValue=ranges.get(i+1).getX();
			sequenzLength=ranges.get(i+1).getY();
			}
		}
	tempPoints.add(new MsPoint(sequenzStartValue, sequenzLength));
	return tempPoints;
	}
/**
 * Starts the Test.
 * @param args The Parameters provided by the operation system.
 */
public static void main(String[] args) {
	MsPoints tester = new MsPoints();
	tester.add(new MsPoint(1,2));
	tester.add(new MsPoint(3,4));
	tester.add(new MsPoint(7,2));
	tester.add(new MsPoint(11,6));
	compact(tester).show();
	}
}
