/*
 * Wraps a Swing JScrollPane around the Swing component of an MsComponent and keeps both, so font
 * changes reach the scrolled component too. The no-argument and MsObject constructors set neither
 * field, so setComponent and setScrollPane must run before getJComponent returns a pane or setFont
 * can reach a component.
 */
package beltavia.system;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
*	Verwende, um Elemente wie z.B. Listen zu scrollen
 */

public class MsScrollPane extends MsComponent {
	protected JScrollPane scrollPane;
	// der zu scrollende Component
	protected MsComponent component;
	
public MsScrollPane() {
	}

	
public MsScrollPane(MsComponent component) {
	this();
	this.component = component;
	// Builds the scroll pane around the component's Swing view, so that view is what scrolls.
	this.scrollPane = new JScrollPane(component.getJComponent ());
	}


public MsScrollPane(MsComponent component, JScrollPane scrollPane) {
	this();
	this.component = component;
	// Uses the given scroll pane as it is, without checking that it shows component.
	this.scrollPane = scrollPane;
	}


public MsScrollPane(MsObject initialMsObject) {
 super(initialMsObject);
}


public MsComponent getComponent() {
	return component;
	}
	
	
	public JComponent getJComponent() {
		return this.scrollPane;
	}
	
	
public JScrollPane getScrollPane() {
	return this.scrollPane;
	}
	

public MsAbstractObject getTheValue() {
 // A scroll pane has no value of its own, so this returns null.
 return null;
 }




public void setComponent(MsComponent newComponent) {
	// Replaces only the stored reference, so the scroll pane keeps showing its earlier view.
	this.component = newComponent;
	
	}
	
	
public void setFont(Font font) {
	super.setFont(font);
	this.component.setFont(font);
	}
	
	
public void setScrollPane(JScrollPane scrollPane) {
	this.scrollPane = scrollPane;
	}
	
	
}
