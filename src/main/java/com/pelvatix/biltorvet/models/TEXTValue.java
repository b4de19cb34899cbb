/*
 * Serializable pair of display text and value. The no-argument constructor gives Text "Alle" and
 * an empty Value; the two-argument constructor stores its arguments as given, null included.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class TEXTValue implements Serializable {

	/**
	 * Fixed, so serialized instances stay readable after recompiling as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 8071461407244886410L;

	private String Text = "Alle";
	private String Value = "";

	public TEXTValue() {
	}

	public TEXTValue(String text, String value) {
		this.Text = text;
		this.Value = value;
	}

	public String getText() {
		return Text;
	}

	public String getValue() {
		return Value;
	}

	public void setText(String text) {
		Text = text;
	}

	public void setValue(String value) {
		Value = value;
	}

	@Override
	public String toString() {
		// A default instance prints as TextValue [Text=Alle, Value=].
		return "TextValue [Text=" + Text + ", Value=" + Value + "]";
	}

}
