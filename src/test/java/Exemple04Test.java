import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

//	Exemple04 lancé comme par un utilisateur, sur la base des tests (target/base.mv.db) ;
//	chaque test part de la base laissée par le précédent
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Exemple04Test {

	//	Département 1 et ses cinq employés, chacun avec son supérieur, puis les membres des projets
	private static final String ETAT = "[1, 5] [245, null][246, 245][247, 245][333, 245][353, 333] "
			+ "[FR15001, 245][FR15001, 246][FR15001, 333][FR15001, 353][FR15002, 245]"
			+ "[RD15001, 245][RD15001, 246]";

	@BeforeClass
	public static void baseVide() {
		new File("base.mv.db").delete();
	}

	//	Lance Exemple04 avec l'entrée donnée et rend ce qu'il affiche
	private static String lancer(String mode, String entree) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(entree.getBytes()));
		System.setOut(new PrintStream(sortie, true));
		try {
			Exemple04.main(new String[] { mode });
		}
		catch (IllegalStateException finEntree) {
			//	lire ne s'arrête qu'en fin d'entrée
		}
		finally {
			System.setIn(in);
			System.setOut(out);
		}
		return sortie.toString();
	}

	private static String lignes(Session session, String requete) {
		return session.createQuery(requete, Object[].class).getResultList().stream()
				.map(Arrays::toString).collect(Collectors.joining());
	}

	private static String etatBase() {
		try (SessionFactory factory = new Configuration().configure("hibernate.cfg.xml").buildSessionFactory();
				Session session = factory.openSession()) {
			return lignes(session, "select d.numero, count(e) from Departement d join d.employes e group by d.numero")
					+ " " + lignes(session, "select e.matricule, s.matricule from Employe e"
							+ " left join e.superieur s order by e.matricule")
					+ " " + lignes(session, "select p.code, m.matricule from Projet p join p.employes m"
							+ " order by p.code, m.matricule");
		}
	}

	//	Sans département 1 en base, lire affiche les trouvés et redemande un nom
	@Test
	public void t0_lireAvantCreer() throws Exception {
		assertEquals(3, lancer("lire", "DU%\n").split("Chercher:", -1).length);
	}

	@Test
	public void t1_creerSurBaseVide() throws Exception {
		lancer("creer", "\n");
		assertEquals(ETAT, etatBase());
	}

	@Test
	public void t2_creerUneSecondeFois() throws Exception {
		lancer("creer", "\n");
		assertEquals(ETAT, etatBase());
	}

	@Test
	public void t3_lire() throws Exception {
		String[] recherches = lancer("lire", "DU%\n\n").split("Chercher:");
		String trouves = recherches[1].split("Departement 1")[0];
		assertTrue(trouves.contains("DUPONT") && trouves.contains("DURAND"));
		assertFalse(trouves.contains("LAFONT"));
		assertFalse(recherches[2].split("Departement 1")[0].contains("Matricule"));
		//	Le département relu en base, sans 123
		String departement = recherches[1].split("Departement 1")[1];
		assertTrue(departement.contains("ILOGIC") && departement.contains("RD15001"));
		assertFalse(departement.contains("MARTEAU"));
	}
}
