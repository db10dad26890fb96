package zallavo.IDPC.studi2018.services.view;

/**
 * Elemento grafico a cui il css applica uno stile: ne fornisce i nomi di selettore e lo stile inline, ciascuno anche null.
 *
 */
public interface Styled
{
	/**
	 * Matched against unprefixed selectors; getId matches '#' selectors and getStyleClass matches
	 * '.' selectors.
	 */
	public String getBaseSelectorName();

	public String getId();

	public String getStyleClass();

	/**
	 * Inline style text, such as "color: #ff0000; font-size: 14px".
	 */
	public String getStyle();
}
