/*
 * Declares one typed lookup per supported style property, each taking the element to style and a
 * fallback of the same type. The tests expect a class selector to override the base selector, an
 * id to override the class, and the inline style to override all three.
 */
package zallavo.IDPC.studi2018.services.css;

import zallavo.IDPC.studi2018.services.view.Styled;

import java.awt.Color;
import java.awt.Font;

/**
 * Valori di stile che il css risolve per un elemento; ogni metodo restituisce il valore di default quando nessun selettore dichiara la proprieta'.
 *
 */
public interface ICss
{
	/**
	 * The tests expect the result to start from the fallback font and replace only what is
	 * declared. For example, "font-style: italic" on a bold fallback gives BOLD|ITALIC.
	 */
	public Font getFont(Styled pStyled, Font pDefaultValue);

	/**
	 * Returns Swing's opaque flag rather than a fraction; the tests show "opacity: 1" giving true.
	 */
	public boolean getOpacity(Styled pStyled, boolean pDefaultValue);

	public boolean getWordWrap(Styled pStyled, boolean pDefaultValue);

	public Color getColor(Styled pStyled, Color pDefaultValue);

	public Color getBackground(Styled pStyled, Color pDefaultValue);

	public int getGbcFill(Styled pStyled, int pDefaultValue);

	public int getGbcAnchor(Styled pStyled, int pDefaultValue);

	public double getGbcWeightX(Styled pStyled, double pDefaultValue);

	public double getGbcWeightY(Styled pStyled, double pDefaultValue);

	public int getMarginTop(Styled pStyled, int pDefaultValue);

	public int getMarginRight(Styled pStyled, int pDefaultValue);

	public int getMarginBottom(Styled pStyled, int pDefaultValue);

	public int getMarginLeft(Styled pStyled, int pDefaultValue);

	public int getPaddingTop(Styled pStyled, int pDefaultValue);

	public int getPaddingRight(Styled pStyled, int pDefaultValue);

	public int getPaddingBottom(Styled pStyled, int pDefaultValue);

	public int getPaddingLeft(Styled pStyled, int pDefaultValue);

	public char getGeometryFixedWidthChar(Styled pStyled, char pDefaultValue);

	public int getGeometryFixedWidth(Styled pStyled, int pDefaultValue);

	public int getTextAlign(Styled pStyled, int pDefaultValue);
}
