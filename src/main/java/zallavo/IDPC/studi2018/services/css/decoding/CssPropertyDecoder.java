package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica il valore di una proprieta' css.
 *
 * @param <S> Tipo del valore letto dal css.
 * @param <T> Tipo del valore decodificato.
 */
public interface CssPropertyDecoder<S, T>
{
	/**
	 * An implementation may return null for an unknown keyword or throw on malformed text.
	 */
	public T decode(S pValue);
}
