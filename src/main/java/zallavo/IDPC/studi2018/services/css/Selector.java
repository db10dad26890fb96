package zallavo.IDPC.studi2018.services.css;

import java.util.HashMap;
import java.util.Map;

/**
 * Selettore css: nome, tipologia (base, #id, .class) e dichiarazioni indicizzate per proprieta'.
 *
 */
public class Selector
{
	private String mName;
	private Type mType;
	private Map<String, Declaration> mDeclarationMap = new HashMap<String, Declaration>();

	/**
	 * @param pName Nome del selettore, anche non trimmato: un '#' iniziale da' un id, un '.' una class.
	 * @param pDeclarations Dichiarazioni separate da ';'.
	 */
	public Selector(String pName, String pDeclarations)
	{
		// Declarations are parsed first, by the inline constructor; name and type are set
		// afterwards.
		this(pDeclarations);
		String name = pName.trim();
		// The prefix is stripped, so " .titolo " gives type clazz and name "titolo".
		if(name.startsWith("#"))
		{
			mType = Type.id;
			name = name.substring(1);
		}
		else if(name.startsWith("."))
		{
			mType = Type.clazz;
			name = name.substring(1);
		}
		else
		{
			mType = Type.base;
		}
		mName = name;
	}


	/**
	 * Selettore senza nome per uno stile inline.
	 * @param pStyle Dichiarazioni separate da ';'.
	 */
	public Selector(String pStyle)
	{
		// Splitting on ';' means a value cannot contain ';'. Blank pieces, such as after a
		// trailing ';', are skipped. A repeated property keeps its last declaration.
		for(String declarationText : pStyle.split(";"))
		{
			if(declarationText.trim().length() != 0)
			{
				Declaration declaration = new Declaration(declarationText);
				mDeclarationMap.put(declaration.getProperty(), declaration);
			}
		}
	}


	public String getName()
	{
		return mName;
	}


	public Type getType()
	{
		return mType;
	}


	public Map<String, Declaration> getDeclarationMap()
	{
		return mDeclarationMap;
	}


	public Declaration getDeclaration(String pProperty)
	{
		return mDeclarationMap.get(pProperty);
	}


	/**
	 * Tipologia di selettore.
	 */
	public enum Type
	{
		base,
		id,
		/**
		 * Named clazz because class is a Java keyword.
		 */
		clazz
	}
}
