package beltavia.system;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A pair of ints used both as coordinates and as a range. asRangeString reads (start, length),
 * while getRange reads (start, end).
 */
public class MsPoint extends MsAbstractObject {
protected int x;
protected int y;
/**
 * Generates a MsPoint at 0,0.
 */
public MsPoint() {
	this(0, 0);
	}
/**
 * Generates a MsPoint with its coordinates.
 * @param aX x-coordinates
 * @param aY y-coordinates
 */
public MsPoint(int aX, int aY) {
	x = aX;
	y = aY;
	}
/**
 * The Index will be incremented with the given parameter.
 * @param aX The new Index-coordinate
 * @param aY The new Index-coordinate
 */
public void add(int aX, int aY) {
	x += aX;
	y += aY;
	}
/**
 * @return newNamedObjectId: 
 */
public NamedObjectId asNamedObjectId() {
	// The name is the "x,y" text and the type name is fixed, so two points with equal coordinates
	// give equal names.
	return new NamedObjectId(this.toString(), "MsPoint", 0);
	}
/**
 * Compares two Points
 * @param aPoint MsPoint
 * @return true if both Points are equal, false if they are diffrent
 */
public boolean equals(MsPoint aPoint) {
	// Overloads rather than overrides equals(Object), so it is chosen only when the argument's
	// static type is MsPoint. A null argument throws.
	if (aPoint.getX() == x && aPoint.getY() == y) return true;
	return false;
	}
/**
 * @return Return the x*y.
 */
public int getProdukt() {
	// Int multiplication, so large coordinates wrap around. getProduct and calcProdukt compute the
	// same value.
	return x * y;
	}
/**
 * Returns the x
 * @return int x-coordinate
 */
public int getX() {
	return x;
	}
/**
 * Returns the y
 * @return int y-coordinate
 */
public int getY() {
	return y;
	}
/**
 * @return InfoString: 
 */
public String infoString() {
	return x + "," + y;
	}
/**
 * @param point1		The first Point.
 * @param point2		The second Point.
 * @return 				A Point containing the Maximum X-value and the Maximum Y-value.
 */
public static MsPoint maxXandY(MsPoint point1, MsPoint point2) {
	return new MsPoint(Math.max(point1.getX(), point2.getX()), Math.max(point1.getY(), point2.getY()));
	}
/**
 * Sets x-coordinates
 * @param x the new x-coordinate
 */
public void setX(int x) {
	this.x = x;
	}
/**
 * Sets y-coordinates
 * @param y the new y-coordinate
 */
public void setY(int y) {
	this.y = y;
	}
/**
 * The Index will be subtrected with the given parameter.
 * @param aX the new Index-coordinate
 * @param aY the new Index-coordinate
 */
public void sub(int aX, int aY) {
	x -= aX;
	y -= aY;
	}
/**
 * Returns this MsPoint as a String in the Form "x,y"
 * @return String The String "x,y"
 */
public String toString() {
	return x + "," + y;
	}

public MsPoint(MsInteger mx, MsInteger my) {
	x = mx.get();
	y = my.get();
}
/**
 * Creates a copy of the given Point.
 */
public MsPoint(MsPoint aPoint) {
	this(aPoint.getX(), aPoint.getY());
}
/**
 * @param plusX		The additional value for x.
 */
public void addX(int plusX) {
	x += plusX;
	}
/**
 * @param plusX		The MsInteger Object containing the additional value for x.
 */
public void addX(MsInteger plusX) {
	x += plusX.get();
	}
/**
 * @param plusY		The additional value for y.
 */
public void addY(int plusY) {
	y += plusY;
	}
/**
 * @param plusY		The MsInteger Object containing the additional value for y.
 */
public void addY(MsInteger plusY) {
	y += plusY.get();
	}
/**
 * @param delim		The Delimiter for the two values of x and y. 
 * @return 			The Point as a Range String. E.g.: 2:7
 */
public String asRangeString(String delim) {
	// Reads y as a length: (2,6) with ":" gives "2:7", the last index covered.
	return x + delim + (x + y - 1);
	}
/**
 * @param delim		The Delimiter for the two values of x and y. 
 * @return 			The Point as a delimited String. E.g.: 2:7
 */
public String asString(String delim) {
	return x + delim + y;
	}
/**
 * compares the Product of the two Points.
 * @param thePoint	The Point to compare this Point too. 
 * @return			The product of thePoint compared to the product of this Point.
 */
public int compareTo(MsPoint thePoint) {
	// Argument order is reversed: the result is positive when thePoint has the larger product.
	// MsPoints.bubbleSort therefore orders by descending x*y. Both products can overflow.
	return new Integer(thePoint.getX()*thePoint.getY()).compareTo(new Integer(x*y));
	}
/**
 * Divides this Point by the Point received.
 * @param divPoint		The Point by which we divide.
 */
public void div(MsPoint divPoint) {
	// Integer division truncates toward zero, for example 7/2 gives 3. A zero component in
	// divPoint throws ArithmeticException.
	x = x / divPoint.getX();
	y = y / divPoint.getY();
	}
/**
 * Divides a Point by a given Point and returns the result.
 * @param thePoint		MsPoint
 * @param divPoint		MsPoint. The Point by which we divide.
 * @return				MsPoint. The Result of the division.
 */
public static MsPoint div(MsPoint thePoint, MsPoint divPoint) {
	// Works on a copy, so neither argument is changed, unlike the instance div.
	MsPoint tempPoint = new MsPoint(thePoint);
	tempPoint.div(divPoint);
	return tempPoint;
	}
/**
 * returns the Product of both Values
 * @return the Product
 */
public int getProduct() {
	return x*y;
	}
/**
 * @return TRUE if the X and the Y values are both 1, FALSE if not. 
 */
public boolean is1x1() {
	if(x==1 && y==1){ return true; }
	return false;
	}
/**
 * Multiplies this Point by the Point received.
 * @param mulPoint		The Point by which we multiplie.
 */
public void mul(MsPoint mulPoint) {
	x = x * mulPoint.getX();
	y = y * mulPoint.getY();
	}
/**
 * Multiplies a Point by a given Point and returns the result.
 * @param thePoint		MsPoint
 * @param mulPoint		MsPoint. The Point by which we multiplie.
 * @return				MsPoint. The Result of the multipication.
 */
public static MsPoint mul(MsPoint thePoint, MsPoint mulPoint) {
	MsPoint tempPoint = new MsPoint(thePoint);
	tempPoint.mul(mulPoint);
	return tempPoint;
	}
/**
 * @param delim		The Delimiter for the two values of x and y. 
 * @return 			The Point as a delimited String. E.g.: 2:7
 */
public String toString(String delim) {
	return x + delim + y;
	}
/**
 * MsPoint Konstruktor
 * @param valString	String, containing x and y values separated by defined separator.
 * @param del		char. The Separator defined.
 */
public MsPoint(String valString, char del) {
	super();
	
	x = new MsInteger(MsSystem.stringUpTo(valString, del)).get();
	y = new MsInteger(MsSystem.stringBehind(valString, del)).get();
}
/**
 * @return long: 
 */
public long calcCheckSum() {
	// Order-insensitive, so (1,2) and (2,1) give the same sum. The int sum can wrap before it is
	// widened to long.
	return x + y;
	}

/**
 * @return product of x & y.
 */
public int calcProdukt() {
	return x * y;
	}
/**
 * @return the Range of this Point (y-x+1)
 */
public int getRange() {
	// Reads x and y as inclusive bounds, so (3,7) gives 5. This differs from asRangeString, which
	// reads y as a length.
	return (y-x+1);
	}
/**
 * Creates a MsPoint from a Point.
 * @param aPoint Point.
 */
public MsPoint(Point aPoint) {
	// Point's getters return double, but its fields are ints, so the casts lose nothing.
	this((int)aPoint.getX(), (int)aPoint.getY());
	}
/**
 * Adds another Point to this Point.
 * @param addPoint		The Point wich values has to bee added.
 * @return				This Point (not a copy).
 */
public MsPoint add( MsPoint addPoint ) {
	// Changes this point and returns it, so chained calls accumulate.
	this.x += addPoint.getX();
	this.y += addPoint.getY();
	return this;
	}
/**
 * Makes sure that the upper bounds of the object are all inside the area specified by
 * parameters size and bounds by moving the this point.
 * @param size Dimension
 * @param bounds Dimension
 */
public void assureWithin( Dimension size, Dimension bounds ) {
	// Moves the point so that an object of the given size fits inside bounds. With width 800 and
	// size 200, x=700 becomes 600. If size exceeds bounds, the coordinate is pinned to 0.
	x = Math.max( 0 , Math.min( x , (int)bounds.getWidth()-(int)size.getWidth() ) );
	y = Math.max( 0 , Math.min( y , (int)bounds.getHeight()-(int)size.getHeight() ) );
	}
/**
 * @return a copy of this MsPoint.
 */
public MsPoint copy() {
	return new MsPoint(x, y);
	}
/**
 * Make sure this point has at least the max x and the max y and return this object.
 * @param otherX int
 * @param otherY int
 * @return MsPoint
 */
 public MsPoint max( int otherX, int otherY ) {
	// Changes this point in place rather than returning a new one.
	this.x = Math.max(this.x,otherX);
	this.y = Math.max(this.y,otherY);
	return this;
	}
}
