package beltavia.system.eclipse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Sortierende Sicht auf ein TableModel. Ein Klick auf den Spaltenkopf sortiert nach dieser
 * Spalte, ein weiterer Klick auf dieselbe Spalte kehrt die Reihenfolge um. Das Model selbst
 * bleibt unverändert; viewToModel bildet die angezeigten Zeilen auf die Zeilen des Models ab.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {

	protected TableModel model;
	/** angezeigte Zeile -> Zeile im Model; null bedeutet unsortiert */
	protected Integer[] viewToModel;
	protected int sortColumn = -1;
	protected boolean ascending = true;

	public TableSorter(Object owner, TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
	}

	/**
	 * Sortiert bei einem Klick auf den Spaltenkopf nach der angeklickten Spalte.
	 */
	public void setTableHeader(final JTableHeader header) {
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int viewColumn = header.columnAtPoint(e.getPoint());
				if (viewColumn < 0)
					return;
				int column = header.getColumnModel().getColumn(viewColumn).getModelIndex();
				sortBy(column, column == sortColumn ? !ascending : true);
			}
		});
	}

	public void sortBy(int column, boolean ascending) {
		this.sortColumn = column;
		this.ascending = ascending;
		initViewToModel();
		fireTableDataChanged();
	}

	/** Model-Zeilen zu den angezeigten Zeilen viewRows */
	public int[] getRows(int[] viewRows) {
		int[] result = new int[viewRows.length];
		for (int i = 0; i < viewRows.length; i++)
			result[i] = modelIndex(viewRows[i]);
		return result;
	}

	/** alle Model-Zeilen in der angezeigten Reihenfolge */
	public int[] getRowsSorted() {
		int[] result = new int[getRowCount()];
		for (int i = 0; i < result.length; i++)
			result[i] = modelIndex(i);
		return result;
	}

	public int modelIndex(int viewIndex) {
		return getViewToModel()[viewIndex].intValue();
	}

	/** angezeigte Zeile zur Model-Zeile modelIndex, -1 wenn es sie nicht gibt */
	public int viewIndex(int modelIndex) {
		Integer[] rows = getViewToModel();
		for (int i = 0; i < rows.length; i++)
			if (rows[i].intValue() == modelIndex)
				return i;
		return -1;
	}

	/** verwirft die Abbildung; sie wird beim nächsten Zugriff aus dem Model neu berechnet */
	public void initViewToModel() {
		viewToModel = null;
	}

	protected Integer[] getViewToModel() {
		if (viewToModel == null) {
			Integer[] rows = new Integer[model.getRowCount()];
			for (int i = 0; i < rows.length; i++)
				rows[i] = Integer.valueOf(i);
			if (sortColumn >= 0) {
				Arrays.sort(rows, new Comparator() {
					public int compare(Object a, Object b) {
						int result = compareValues(
							model.getValueAt(((Integer) a).intValue(), sortColumn),
							model.getValueAt(((Integer) b).intValue(), sortColumn));
						return ascending ? result : -result;
					}
				});
			}
			viewToModel = rows;
		}
		return viewToModel;
	}

	protected int compareValues(Object a, Object b) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		if (a instanceof Comparable && a.getClass() == b.getClass())
			return ((Comparable) a).compareTo(b);
		return a.toString().compareTo(b.toString());
	}

	/**
	 * Unsortiert sind Model- und Sichtzeilen gleich, das Ereignis wird weitergereicht; sortiert
	 * stimmen die Zeilennummern nicht mehr, dann gilt die ganze Tabelle als geändert.
	 */
	public void tableChanged(TableModelEvent e) {
		initViewToModel();
		if (sortColumn < 0 || e.getFirstRow() == TableModelEvent.HEADER_ROW)
			fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
		else
			fireTableDataChanged();
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(modelIndex(row), column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelIndex(row), column);
	}

	public void setValueAt(Object aValue, int row, int column) {
		model.setValueAt(aValue, modelIndex(row), column);
	}
}
