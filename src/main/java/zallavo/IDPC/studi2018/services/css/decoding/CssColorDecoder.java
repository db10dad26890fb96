/*
 * Parses with Color.decode, which also accepts 0x, decimal and octal forms.
 */
package zallavo.IDPC.studi2018.services.css.decoding;

import java.awt.Color;

/**
 * Decodifica un colore "#rrggbb".
 *
 */
public class CssColorDecoder implements CssPropertyDecoder<String, Color>
{
	@Override
	public Color decode(String pValue)
	{
		return Color.decode(pValue);
	}
}
