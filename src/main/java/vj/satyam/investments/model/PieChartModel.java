/*
 * Pairs a name string with an int selectedColor value, which is 0 until set; both are stored as
 * given, without checks.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class PieChartModel implements Serializable{
	private static final long serialVersionUID = 1L;
	private String Name;
	private int selectedColor;
	
	
	public int getselectedColor() {
		return selectedColor;
	}
	public void setselectedColor(int selectedColor) {
		this.selectedColor = selectedColor;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	
	
	
}
