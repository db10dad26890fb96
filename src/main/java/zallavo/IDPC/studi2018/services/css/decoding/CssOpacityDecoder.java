package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica l'opacita' nel flag opaque di Swing: vero da 1 in su.
 *
 */
public class CssOpacityDecoder implements CssPropertyDecoder<String, Boolean>
{
	@Override
	public Boolean decode(String pValue)
	{
		// "0.99" gives false, while "1" and "1.5" give true. Non-numeric text throws.
		return Double.parseDouble(pValue) >= 1;
	}
}
