/*
 * In-place recursive quicksort over an ArrayList of MsAbstractObject, ordered either by the
 * elements' compareTo or by a Sortierfolge. Each range uses its last element as pivot. partition
 * moves the pivot to its final index, and sort recurses on the two sides around it. main sorts
 * sample strings with Arrays.sort instead.
 */
package beltavia.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import beltavia.system.schickimicki.Sortierfolge;

public class QuickSort {

	public void binarySort(Enumeration enumeration) {
		
	}
	
	/**
	 * A positive result means a sorts after b; partition relies on this sign.
	 */
	protected static int compare(MsAbstractObject a, MsAbstractObject b) {
		return(a.compareTo(b));
	}

	protected static int compare(Sortierfolge order, MsAbstractObject a, MsAbstractObject b) {
		return(order.compare(a, b));
	}

	public static void main(String args[]) {
		MsStrings protokoll;
		Object[] list;

		new QuickSort();
		protokoll = new MsStrings();
		protokoll.add(new MsString("theo"));
		protokoll.add(new MsString("atheo"));
		protokoll.add(new MsString("xxxxtheo"));
		protokoll.add(new MsString("fgfgtheo"));
		protokoll.add(new MsString("bbbtheo"));
		protokoll.add(new MsString("jjjbbbtheo"));
		// The elements are copied to an array, sorted by natural ordering, and handed back through
		// getElementsFrom before show.
		list = protokoll.getElements().toArray();
		Arrays.sort(list);
		protokoll.getElementsFrom(list);
		protokoll.show();
		}

	/**
	 * lower advances past elements smaller than the pivot and upper retreats past larger ones;
	 * out-of-place pairs are swapped until the indices cross. Then the pivot is swapped into
	 * lower. For [3,1,2] with left=0 and right=2, the pivot is 2: lower stops at 0, upper stops at
	 * 1, and the swap gives [1,3,2]. Next lower stops at 1 and upper at 0. They have crossed, so
	 * swapping 1 and 2 gives [1,2,3] and the method returns 1.
	 */
	protected static int partition(ArrayList aList, int left, int right) {
		MsAbstractObject pivot = (MsAbstractObject) aList.get(right);
		int lower = left - 1;
		int upper = right;
			do {
				while (compare(pivot, (MsAbstractObject) aList.get(++lower)) > 0 && lower != right);
				while (compare(pivot, (MsAbstractObject) aList.get(--upper)) < 0 && upper != left);
				if (lower < upper) {
					swap(aList, lower, upper);
				}
				else {
					// Pivot an seine endgültige Position bringen
					swap(aList, lower, right);
					return lower;
					}
				}
			while (true);
		}

	/**
	 * Same algorithm as the other partition, with comparisons delegated to order.
	 */
	protected static int partition(Sortierfolge order, ArrayList aList, int left, int right) {
		MsAbstractObject pivot = (MsAbstractObject) aList.get(right);
		int lower = left - 1;
		int upper = right;
			do {
				while (compare(order, pivot, (MsAbstractObject) aList.get(++lower)) > 0 && lower != right);
				while (compare(order, pivot, (MsAbstractObject) aList.get(--upper)) < 0 && upper != left);
				if (lower < upper) {
					swap(aList, lower, upper);
				}
				else {
					// Pivot an seine endgültige Position bringen
					swap(aList, lower, right);
					return lower;
					}
				}
			while (true);
		}

	/**
	 * Sorts the whole list. An empty or one-element list gives right <= left and returns at once.
	 */
	public static void sort(ArrayList aList) {
		sort(aList, 0, aList.size() - 1);
		}

	/**
	 * Ranges shorter than two elements end the recursion. The pivot's index is left out of both
	 * halves because it is already in place.
	 */
	public static void sort(ArrayList aList, int left, int right) {
		if (right > left){
			int index = partition(aList, left, right);
			sort(aList, left, index - 1);
			sort(aList, index + 1, right);
			}
		}

	public static void sort(Sortierfolge order, ArrayList aList) {
		sort(order, aList, 0, aList.size() - 1);
		}

	/**
	 * Same recursion as the other sort, passing order down to partition.
	 */
	public static void sort(Sortierfolge order, ArrayList aList, int left, int right) {
		if (right > left){
			int index = partition(order, aList, left, right);
			sort(order, aList, left, index - 1);
			sort(order, aList, index + 1, right);
			}
		}

	protected static void swap(ArrayList aList, int positionA, int positionB) {
		Object temp = aList.get(positionA);
		aList.set(positionA, aList.get(positionB));
		aList.set(positionB, temp);
		}
	}
