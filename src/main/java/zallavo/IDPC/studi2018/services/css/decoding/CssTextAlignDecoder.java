package zallavo.IDPC.studi2018.services.css.decoding;

import javax.swing.SwingConstants;

/**
 * Decodifica text-align nelle costanti di SwingConstants; null per una parola chiave sconosciuta.
 *
 */
public class CssTextAlignDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// Exact lowercase match only: "justify" or any other keyword gives null.
		switch(pValue)
		{
			case "left":
				return SwingConstants.LEFT;
			case "center":
				return SwingConstants.CENTER;
			case "right":
				return SwingConstants.RIGHT;
			default:
				return null;
		}
	}
}
