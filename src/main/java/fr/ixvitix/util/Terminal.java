package fr.ixvitix.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

public class Terminal {
	//	Un seul lecteur par entrée standard : les lignes
	//	tapées d'avance ne sont pas perdues
	private static InputStream source;
	private static BufferedReader lecteur;

	//	Lit une ligne du clavier ; en fin d'entrée, une exception
	//	plutôt que null, sinon la boucle de lire tournerait à vide
	public static String lireString() {
		try {
			if (source != System.in) {
				source = System.in;
				lecteur = new BufferedReader(new InputStreamReader(System.in));
			}
			String ligne = lecteur.readLine();
			if (ligne == null)
				throw new IllegalStateException("Fin de l'entrée standard");
			return ligne;
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
