import fr.ixvitix.test.Commercial;
import fr.ixvitix.test.Contact;
import fr.ixvitix.test.Contrat;
import fr.ixvitix.test.Departement;
import fr.ixvitix.test.Employe;
import fr.ixvitix.test.Projet;
import fr.ixvitix.test.SousTraitant;
import fr.ixvitix.util.Terminal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class Exemple04 {

	//	Gardé ici, sinon le logger peut être libéré et son niveau perdu
	private static final Logger TRACES_HIBERNATE = Logger.getLogger("org.hibernate");

	public static void main(String[] args) throws Exception {
		/////////////////////////////////////////////////////////////
		//	Désactivation des traces liées à la connexion
		//	Hibernate bavard
		TRACES_HIBERNATE.setLevel(Level.OFF);

		///////////////////////////////////////////////////////////////
		//	Mode création de la base
		if (args.length > 0 && args[0].equals("creer")) {
			// The factory is built here and closed in the finally block, even when an
			// exception is rethrown below.
			SessionFactory factory = new Configuration()
				.configure("hibernate.cfg.xml")
				.buildSessionFactory();
			Session session = factory.openSession();
			try {
				session.beginTransaction();
				///////////////////////////////////////////////////////
				//	Création d'un département
				//	S'il existe déjà, on le prend en base
				Departement departement = session.get(Departement.class, 1);
				if (departement == null) {
					departement = new Departement(1, "Physique", "Toulouse");
				}
				//	En tout cas, je le persiste
				session.persist(departement);

				///////////////////////////////////////////////////
				//	Création de personnes
				Employe employe1 = new Employe(123, "MARTEAU", "Lucien", "30/09/1991", new Contrat(10),
						new Contact("0500000000", "xx", "yy"));
				// Matricules must differ, because supprimerEmploye later finds an employee by
				// matricule alone.
				Employe employe2 = new Employe(245, "LAFONT", "Pierre", "31/10/1980", new Contrat(11),
						new Contact("0612345678", "aa", "bb"));
				Employe employe3 = new Employe(246, "DUPONT", "Jules", "22/01/1983", new Contrat(12),
						new Contact("0578452367", "dd", "ff"));
				Employe employe4 = new Employe(247, "DURAND", "Jules", "22/01/1983", new Contrat(13),
						new Contact("0678563423", "", ""));

				Commercial employe5 = new Commercial(333, "PICSOU", "Agrippa", "20/01/1993", new Contrat(14),
						new Contact("0677563423", "", ""), 1534.67);
				SousTraitant employe6 = new SousTraitant(353, "VERNAY", "Octave", "10/05/1970", new Contrat(15),
						new Contact("0699588423", "", ""), "ILOGIC");

				//	Tout d'abord, nous les rattachons au département
				departement.ajouterEmploye(employe1);
				departement.ajouterEmploye(employe2);
				departement.ajouterEmploye(employe3);
				departement.ajouterEmploye(employe4);
				departement.ajouterEmploye(employe5);
				departement.ajouterEmploye(employe6);

				//	Nous pouvons maintenant gérer la hiérarchie
				//	Seulement dans un deuxième temps, je créerai une
				//	relation hiérarchique accessible depuis cet
				//	ensemble d'employés pour constituer une arborescence
				//	libre et indépendante de la structure en département
				employe2.setSuperieur(employe1);
				// Resulting tree: 123 above 245; 245 above 246, 247 and 333; 333 above 353.
				employe3.setSuperieur(employe2);
				employe4.setSuperieur(employe2);
				employe5.setSuperieur(employe2);
				employe6.setSuperieur(employe5);

				//	Ajout de projet
				Projet projet1 = new Projet("RD15001", "Drone surveillance");
				Projet projet2 = new Projet("FR15001", "Cours NFA031");
				Projet projet3 = new Projet("FR15002", "Cours NFA032");
				departement.ajouterProjet(projet1);
				departement.ajouterProjet(projet2);
				departement.ajouterProjet(projet3);
				// 245 belongs to all three projects, so deleting it would touch every project.
				projet1.ajouterEmploye(employe2);
				projet2.ajouterEmploye(employe2);
				projet3.ajouterEmploye(employe2);
				projet1.ajouterEmploye(employe1);
				projet1.ajouterEmploye(employe3);
				projet2.ajouterEmploye(employe3);
				projet2.ajouterEmploye(employe5);
				projet2.ajouterEmploye(employe6);

				//	Affichage pour vérification
				departement.aff();
				// This first flush writes the inserts, so the later removal reaches the base as
				// deletions of existing rows.
				session.flush();
				session.getTransaction().commit();

				//////////////////////////////////////////////////////////
				//	Suppression d'un employé par son matricule
				session.beginTransaction();
				departement.supprimerEmploye(123);
				System.out.println("******* APRES SUPPRESSION ****");
				departement.aff();

				//////////////////////////////////////////////////////////
				//	On laisse le temps de vérification avant d'écrire dans la base

				System.out.println("RC pour ecriture en base");
				// Blocks until Enter, so the state shown above can be checked before the second
				// flush writes the removal.
				Terminal.lireString();
				session.flush();
				session.getTransaction().commit();
			}
			catch (Exception e) {
				e.printStackTrace();
				// The trace is printed, then the exception still ends main; finally closes the
				// session and the factory either way.
				throw e;
			}
			finally {
				session.close();
				factory.close();
			}
		}

		///////////////////////////////////////////////////////////////
		//	Mode interrogation de la base (facultatif)
		if (args.length > 0 && args[0].equals("lire")) {

			// The factory is not kept, so only the session can be reached from here.
			Session session = new Configuration()
					.configure("hibernate.cfg.xml")
					.buildSessionFactory()
					.openSession();

			// The loop never exits; the program ends only when the process is stopped.
			while (true) {
				//////////////////////////////////////////////////////////
				//	Finder demandant l'interpellation de la personne qu'on cherche
				System.out.println("======  FINDER ============");
				System.out.println("Chercher:");
				for(Employe perso : Employe.finder(session, Terminal.lireString()))
					perso.aff();
				System.out.println("===========================");

				//////////////////////////////////////////////////////////
				//	On réaffiche la structure complète du département
				Departement departement = session.get(Departement.class, 1);
				if (departement != null)
					departement.aff();
			}

		}
	}
}
