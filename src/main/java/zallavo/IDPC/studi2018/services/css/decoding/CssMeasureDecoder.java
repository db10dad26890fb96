package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica una misura intera con unita' "px" facoltativa: "18px" e "18" danno 18.
 *
 */
public class CssMeasureDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// Only a lowercase "px" suffix is removed. "18 px" is trimmed to 18, while "18em" throws.
		String number = pValue.endsWith("px") ? pValue.substring(0, pValue.length() - 2) : pValue;
		return Integer.parseInt(number.trim());
	}
}
